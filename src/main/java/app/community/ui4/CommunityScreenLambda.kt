/*
 * Five bodies share one two-argument function object, chosen by caseIndex, and each gives the four
 * captured values its own meaning. Cases 0, 1, 2 and the default take a Composer and an integer
 * flag word and draw UI: a counted tab row, a confirm button, a code-entry column and a box faded
 * by alpha. Case 3 takes a zip extra-field header id and data size instead. It reads an extended
 * timestamp from a captured BufferedSource into three captured LongRefs. The secondary
 * constructors build cases 1 and 2 and move their code and error holders into slots 4 and 2, so
 * both bodies find them in the same places.
 */
package app.community.ui4

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.brimevo.core.i18n.Strings
import dialogparts.CodeInputParts
import java.io.IOException
import kotlin.jvm.internal.Lambda
import uiactions.AnimationSpecSelector
import uiactions.CodeChangeAction
import app.ui6.ActivationSubmitAction as ConfirmCodeAction
import uilambdas.AlphaLayerBlock
import app.ui.compose3.StringContentLambda as ButtonLabelContent
import app.ui.compose3.StringContentLambda as TextContent
import kotlin.jvm.internal.Ref
import uilambdas.SelectIndexAction
import x0.c3_2
import x0.d5_2
import x0.p8
import x0.y9

/**
 * The four captured slots are untyped and each case casts them, so a value of the wrong type fails
 * with a ClassCastException only when that case runs.
 */
class CommunityScreenLambda(
    val capturedState1: Any?,
    val capturedState2: Any?,
    val capturedState3: Any?,
    val capturedState4: Any?,
    val caseIndex: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Arguments are stored as (message, errorState, label, codeState) with case 2: capturedState1
     * is the prompt text, capturedState2 the error holder, capturedState3 the field label and
     * capturedState4 the code holder.
     */
    constructor(message: String, codeState: a1.g1_2, errorState: a1.g1_2, label: String) :
        this(message, errorState, label, codeState, 2)

    /**
     * Uses the same slot order as the prompt constructor but with case 1, so capturedState1 is the
     * confirm callback and capturedState3 the button text.
     */
    constructor(onConfirm: Function1<*, *>, codeState: a1.g1_2, errorState: a1.g1_2, buttonText: String) :
        this(onConfirm, errorState, buttonText, codeState, 1)

    /**
     * p1 and p2 mean different things per case: a Composer and a flag Int in the UI cases, a
     * header id and a data size in case 3. Every path returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (this.caseIndex) {
            0 -> {
                // Tab row: per tab an icon, a label, an optional count and an underline
                val composer = p1 as Composer
                // The early return happens only when the flag word masked with 0xb equals 2 and
                // C() on the composer returns true. Any other flag value runs the full body.
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val composerImpl = composer as a1.r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return Unit
                    }
                }
                val strings = Strings
                // The four tabs come in a fixed order. The first three counts are the current
                // sizes of the lists held in capturedState1 to capturedState3, and the activity
                // tab gets -1, so it never shows a badge.
                val tabs: Iterable<*> = bf.p_2.y0(
                    arrayOf<Any?>(
                        Triple(sf.f_2.r(), strings.communityModules, ((capturedState1 as a1.x2_2).value as List<*>).size),
                        Triple(sf.f_2.u(), strings.communityTeamWorks, ((capturedState2 as a1.x2_2).value as List<*>).size),
                        Triple(s6.r.q(), strings.communityPosts, ((capturedState3 as a1.x2_2).value as List<*>).size),
                        Triple(u0.e_2.p(), strings.communityActivity, -1)
                    )
                )
                val rowModifier = androidx.compose.foundation.layout.a_2.o(
                    androidx.compose.foundation.layout.c_2.e(Modifier, 1.0f), 0.0f, 4f, 0.0f, 0.0f, 13
                )
                // capturedState4 holds the selected position as a number that is compared with
                // each tab's index. A value of 0 selects the modules tab and 3 selects the
                // activity tab.
                val selectedTab = capturedState4 as a1.g1_2
                val rowPolicy = g0.j1_2.b(g0.h_2.f, m1.b_2.A, composer, 6)
                val composerImpl = composer as a1.r
                val rowKeyHash = composerImpl.P
                val rowLocals = composerImpl.m()
                val rowMaterialized = m1.a_2.c(composer, rowModifier)
                val rowConstructor = k2.j.b
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(rowConstructor)
                } else {
                    composerImpl.i0()
                }
                a1.e_2.a0(composer, rowPolicy, k2.j.f)
                a1.e_2.a0(composer, rowLocals, k2.j.e)
                val rowSetKeyHash = k2.j.g
                // The key-hash step runs on the first pass, when O is set, or when the value read
                // by L() differs from rowKeyHash. The same test repeats for every node below.
                if (composerImpl.O || composerImpl.L() != rowKeyHash) {
                    t0.a_2.B(rowKeyHash, composerImpl, rowKeyHash, rowSetKeyHash)
                }
                a1.e_2.a0(composer, rowMaterialized, k2.j.d)
                // This V call is closed by the p(false) after the loop, and every tab's nodes are
                // emitted between the two calls.
                composerImpl.V(-1486467689)
                var index = 0
                for (item in tabs) {
                    val nextIndex = index + 1
                    if (index < 0) {
                        bf.p_2.I0()
                    }
                    val tab = item as Triple<*, *, *>
                    val icon = tab.first as y1.e_2
                    val label = tab.second as String
                    val count = (tab.third as Number).toInt()
                    // Exactly one tab is marked selected when the held value is 0 to 3. Any other
                    // value leaves all four unselected.
                    val selected = (selectedTab.value as Number).toInt() == index
                    val tabModifier = com.android.billingclient.api.f_2.O()
                    composerImpl.V(-1813921854)
                    // The click action stays in the composer slot and is rebuilt only when
                    // d(index) reports a change or the slot still holds Composer.Empty, so each
                    // tab reuses its own action across passes.
                    val indexChanged = composerImpl.d(index)
                    var onClick = composerImpl.L()
                    if (indexChanged || onClick === Composer.Empty) {
                        onClick = SelectIndexAction(index, selectedTab, 7)
                        composerImpl.f0(onClick)
                    }
                    composerImpl.p(false)
                    val itemModifier = androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.a_2.d(tabModifier, false, null, onClick as () -> Unit, 7), 0.0f, 10f, 1
                    )
                    // Each tab is a column. It holds an inner row with the icon, label and badge,
                    // then a 6f spacer, then a 32f by 2.5f indicator bar.
                    val columnPolicy = g0.t_2.a(g0.h_2.c, m1.b_2.E, composer, 48)
                    val columnKeyHash = composerImpl.P
                    val columnLocals = composerImpl.m()
                    val columnMaterialized = m1.a_2.c(composer, itemModifier)
                    val nodeConstructor = k2.j.b
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.l(nodeConstructor)
                    } else {
                        composerImpl.i0()
                    }
                    val setMeasurePolicy = k2.j.f
                    a1.e_2.a0(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = k2.j.e
                    a1.e_2.a0(composer, columnLocals, setLocals)
                    val setKeyHash = k2.j.g
                    if (composerImpl.O || composerImpl.L() != columnKeyHash) {
                        t0.a_2.B(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                    }
                    val setModifier = k2.j.d
                    a1.e_2.a0(composer, columnMaterialized, setModifier)
                    val innerRowPolicy = g0.j1_2.b(g0.h_2.h(3f), m1.b_2.B, composer, 54)
                    val innerRowKeyHash = composerImpl.P
                    val innerRowLocals = composerImpl.m()
                    val innerRowMaterialized = m1.a_2.c(composer, Modifier)
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.l(nodeConstructor)
                    } else {
                        composerImpl.i0()
                    }
                    a1.e_2.a0(composer, innerRowPolicy, setMeasurePolicy)
                    a1.e_2.a0(composer, innerRowLocals, setLocals)
                    if (composerImpl.O || composerImpl.L() != innerRowKeyHash) {
                        t0.a_2.B(innerRowKeyHash, composerImpl, innerRowKeyHash, setKeyHash)
                    }
                    a1.e_2.a0(composer, innerRowMaterialized, setModifier)
                    val iconModifier = androidx.compose.foundation.layout.c_2.m(Modifier, 15f)
                    val iconTint: Long
                    // A selected tab takes color a from the theme value read through x0.j1_2.a. An
                    // unselected tab derives its tint from color s with 0.4f, and its label below
                    // uses 0.5f with the same color.
                    if (selected) {
                        // Each branch opens with V and its own key and closes with p(false), so
                        // the calls stay balanced whichever branch runs. Keep that pairing when
                        // adding branches.
                        composerImpl.V(582839472)
                        iconTint = (composerImpl.k(x0.j1_2.a) as x0.h1_2).a
                        composerImpl.p(false)
                    } else {
                        composerImpl.V(582842939)
                        iconTint = t1.w_2.b(0.4f, (composerImpl.k(x0.j1_2.a) as x0.h1_2).s)
                        composerImpl.p(false)
                    }
                    c3_2.b(icon, null, iconModifier, iconTint, composer, 432, 0)
                    val fontSize = ld.l_2.e0(12)
                    // Weight and text color both switch on selected, so the active label differs
                    // in both at once.
                    val fontWeight = if (selected) y2.k_2.x else y2.k_2.u
                    val textColor: Long
                    if (selected) {
                        composerImpl.V(582856466)
                        textColor = (composerImpl.k(x0.j1_2.a) as x0.h1_2).q
                        composerImpl.p(false)
                    } else {
                        composerImpl.V(582859995)
                        textColor = t1.w_2.b(0.5f, (composerImpl.k(x0.j1_2.a) as x0.h1_2).s)
                        composerImpl.p(false)
                    }
                    y9.b(label, null, textColor, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 1, 0, null, composer, 3072,
                        3072, 122834)
                    composerImpl.V(582865969)
                    // Counts of zero or below draw nothing, which covers empty lists and the
                    // activity tab's -1. The V and p(false) around this check run even when no
                    // badge is drawn.
                    if (count > 0) {
                        s1.b_2.d(count, 0, composer)
                    }
                    composerImpl.p(false)
                    // This p(true) closes the inner row. The one after the indicator closes the
                    // tab column, and the last one after the loop closes the outer row, so the
                    // three node blocks nest in that order.
                    composerImpl.p(true)
                    g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.g(Modifier, 6f))
                    val indicatorShape = m0.f_2.a(2f)
                    composerImpl.V(-1553790734)
                    // Every tab draws the bar with the same size, and only its color changes with
                    // selection; unselected tabs use t1.w_2.j_2.
                    val indicatorColor: Long = if (selected) {
                        (composerImpl.k(x0.j1_2.a) as x0.h1_2).a
                    } else {
                        t1.w_2.j_2
                    }
                    composerImpl.p(false)
                    p8.a(
                        androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.q(Modifier, 32f), 2.5f),
                        indicatorShape, indicatorColor, 0L, 0.0f, 0.0f, null, CommunityScreenSingletons.surfaceContent, composer,
                        12582918, 120
                    )
                    composerImpl.p(true)
                    index = nextIndex
                }
                composerImpl.p(false)
                composerImpl.p(true)
                return Unit
            }
            1 -> {
                // Confirm button that hands the entered code to the callback
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                val onConfirm = this.capturedState1 as Function1<*, *>
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as a1.r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return Unit
                    }
                }
                val composerImpl = composer as a1.r
                composerImpl.V(1747254891)
                // The confirm action captures onConfirm together with the code and error holders.
                // It is rebuilt only when f(onConfirm) reports a new callback or the slot holds
                // Composer.Empty, so the holders themselves are not a key.
                val callbackChanged = composerImpl.f(onConfirm)
                val codeState = this.capturedState4 as a1.g1_2
                val errorState = this.capturedState2 as a1.g1_2
                var onClick = composerImpl.L()
                if (callbackChanged || onClick === Composer.Empty) {
                    onClick = ConfirmCodeAction(onConfirm as (String) -> Unit, codeState, errorState)
                    composerImpl.f0(onClick)
                }
                composerImpl.p(false)
                // The button's label content is built from capturedState3 and passed as a
                // composable block. The click argument is the remembered action above.
                t8.a_2.k(onClick as Function0<*>, null, false, null, null, null, null,
                    i1.d_2.d(1439287084, true, ButtonLabelContent(this.capturedState3 as String, 9), composerImpl),
                    composerImpl, 805306368, 510)
                return Unit
            }
            2 -> {
                // Scrollable column with the prompt and the code text field
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val composerImpl = composer as a1.r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return Unit
                    }
                }
                val columnModifier = g7.a_2.h1(Modifier, g7.a_2.U0(composer))
                val message = this.capturedState1 as String
                val codeState = this.capturedState4 as a1.g1_2
                val errorState = this.capturedState2 as a1.g1_2
                val label = this.capturedState3 as String
                val columnPolicy = g0.t_2.a(g0.h_2.c, m1.b_2.D, composer, 0)
                val composerImpl = composer as a1.r
                val columnKeyHash = composerImpl.P
                val columnLocals = composerImpl.m()
                val columnMaterialized = m1.a_2.c(composer, columnModifier)
                val nodeConstructor = k2.j.b
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(nodeConstructor)
                } else {
                    composerImpl.i0()
                }
                a1.e_2.a0(composer, columnPolicy, k2.j.f)
                a1.e_2.a0(composer, columnLocals, k2.j.e)
                val setKeyHash = k2.j.g
                if (composerImpl.O || composerImpl.L() != columnKeyHash) {
                    t0.a_2.B(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                a1.e_2.a0(composer, columnMaterialized, k2.j.d)
                // When M(message) is true the prompt falls back to Strings.enterCodeToContinue.
                // Otherwise the captured message is shown as given.
                y9.b(if (xf.k_2.M(message)) Strings.enterCodeToContinue else message, null, 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                val code = CodeInputParts.spacerThenValue(Modifier, 16, composer, codeState) as String
                // hasError and supportingText both come from errorState. A null value gives no
                // error flag and no supporting line. Any non-null string, even an empty one, sets
                // the flag and shows that string under the field.
                val hasError = (errorState.value as String?) != null
                val error = errorState.value as String?
                composerImpl.V(-567001044)
                val supportingText = if (error == null) null else i1.d_2.d(-572854069, true, TextContent(error, 6), composer)
                // Unlike the confirm action, the change handler has no key. It is created only
                // while the slot holds Composer.Empty and then reused, which works because it
                // captures the holders, not their current values.
                var onValueChange = com.android.billingclient.api.f_2.w(composerImpl, false, -567011786)
                if (onValueChange === Composer.Empty) {
                    onValueChange = CodeChangeAction(codeState, errorState, 5)
                    composerImpl.f0(onValueChange)
                }
                composerImpl.p(false)
                d5_2.a(code, onValueChange as Function1<*, *>, null, false, false, null,
                    i1.d_2.d(316405508, true, TextContent(label, 7), composer), null, null, null, null, null, supportingText,
                    hasError, null, null, null, true, 0, 0, null, null, null, composer, 1572912, 12582912, 0, 8245180)
                composerImpl.p(true)
                return Unit
            }
            3 -> {
                // Zip extra field 0x5455: extended timestamp with optional modified, accessed and created times
                val headerId = (p1 as Number).toInt()
                val dataSize = (p2 as Number).toLong()
                // capturedState1 is the source positioned at this field's data. Only the bytes
                // this case reads are consumed, and any further bytes of the field are left to the
                // caller.
                val source = this.capturedState1 as okio.BufferedSource
                // Any other header id returns at once without reading anything.
                if (headerId == 0x5455) {
                    var requiredSize = 1L
                    // A zero-length field cannot hold the flags byte, so it is rejected before any
                    // read.
                    if (dataSize < 1L) {
                        throw IOException("bad zip: extended timestamp extra too short")
                    }
                    // readByte sign-extends, but only bits 0 to 2 are tested, so the higher bits
                    // of the flags byte have no effect.
                    val flags = source.readByte().toInt()
                    val hasModified = (flags and 1) == 1
                    val hasAccessed = (flags and 2) == 2
                    val hasCreated = (flags and 4) == 4
                    // requiredSize counts the flags byte plus four bytes for each time present.
                    // For example, flags 0b011 give 1 + 4 + 4 = 9, and with bit 2 also set the
                    // check below needs 13.
                    if (hasModified) {
                        requiredSize = 5L
                    }
                    if (hasAccessed) {
                        requiredSize += 4L
                    }
                    // The created time is added only inside this comparison. The check runs before
                    // any time is read, so a short field throws without updating any LongRef.
                    if (dataSize < (if (hasCreated) requiredSize + 4L else requiredSize)) {
                        throw IOException("bad zip: extended timestamp extra too short")
                    }
                    // Each time is a little-endian 32-bit count of seconds multiplied by 1000 into
                    // a Long, so 1700000000 becomes 1700000000000 milliseconds. The times are read
                    // in modified, accessed, created order, matching the flag bits.
                    if (hasModified) {
                        (this.capturedState2 as Ref.LongRef).element = source.readIntLe() * 1000L
                    }
                    if (hasAccessed) {
                        (this.capturedState3 as Ref.LongRef).element = source.readIntLe() * 1000L
                    }
                    if (hasCreated) {
                        (this.capturedState4 as Ref.LongRef).element = source.readIntLe() * 1000L
                    }
                }
                return Unit
            }
            else -> {
                // Cross-fade: content of one state inside a box whose alpha follows the transition
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                val noChanges: Int = 0
                // Unlike the other UI cases, this one masks the flag word with 3 before comparing
                // with 2.
                if ((changed and 3) == 2) {
                    val composerImpl = composer as a1.r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return Unit
                    }
                }
                val transition = this.capturedState1 as a0.w1_2
                val specSelector = AnimationSpecSelector(this.capturedState2 as a0.b2_2<*>, 10)
                val converter: a0.c2_2 = a0.d2_2.a
                val currentState = transition.c()
                val composerImpl = composer as a1.r
                composerImpl.V(-438678252)
                // Each box's alpha is 1 when a state equals capturedState3 and 0 otherwise. When
                // the transition goes from A to B, B's box runs from 0 to 1 and A's box from 1 to
                // 0, while a box for any other state stays at 0.
                val initialAlpha = if (currentState == this.capturedState3) 1.0f else 0.0f
                composerImpl.p(false)
                val targetState = transition.d.value
                composerImpl.V(-438678252)
                val targetAlpha = if (targetState == this.capturedState3) 1.0f else 0.0f
                composerImpl.p(false)
                val alphaState = a0.a2_2.b(transition, initialAlpha, targetAlpha,
                    specSelector.invoke(transition.f(), composerImpl, noChanges) as a0.g0_2, converter, composerImpl, 0)
                val alphaChanged = composerImpl.f(alphaState)
                var layerBlock = composerImpl.L()
                // The layer block captures the alpha holder, not a value. It is rebuilt only when
                // f(alphaState) reports a different holder.
                if (alphaChanged || layerBlock === Composer.Empty) {
                    layerBlock = AlphaLayerBlock(alphaState, 26)
                    composerImpl.f0(layerBlock)
                }
                val boxModifier = androidx.compose.ui.graphics.a_2.a(Modifier, layerBlock as Function1<*, *>)
                val content = this.capturedState4 as i1.c_2
                val boxPolicy = g0.o_2.e(m1.b_2.r, false)
                val boxKeyHash = composerImpl.P
                val boxLocals = composerImpl.m()
                val boxMaterialized = m1.a_2.c(composerImpl, boxModifier)
                val nodeConstructor = k2.j.b
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(nodeConstructor)
                } else {
                    composerImpl.i0()
                }
                a1.e_2.a0(composerImpl, boxPolicy, k2.j.f)
                a1.e_2.a0(composerImpl, boxLocals, k2.j.e)
                val setKeyHash = k2.j.g
                if (composerImpl.O || composerImpl.L() != boxKeyHash) {
                    t0.a_2.B(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                }
                a1.e_2.a0(composerImpl, boxMaterialized, k2.j.d)
                // The content lambda in capturedState4 receives capturedState3 itself, so each box
                // draws the state it fades rather than the transition's current state.
                content.invoke(this.capturedState3, composerImpl, noChanges)
                composerImpl.p(true)
                return Unit
            }
        }
    }
}
