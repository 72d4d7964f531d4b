/*
 * Packs six different pieces of composable content into one function type whose invoke branches on
 * kind, a value each constructor fixes except the last, which takes it as an argument. Every
 * constructor writes its arguments into the same nine slots, first through eighth plus state, in
 * its own order, and invoke casts them back as its branch expects; fourth, for instance, holds an
 * editor theme for kind 1 and a state object for every other kind. Kind 0 hands title, button and
 * body content to x0.t_2.b, kind 1 lays out a script type selector, a code editor and code stats,
 * kinds 2 and 4 build submit buttons gated by a busy flag and text, and kind 3 lays out a shared
 * script card. Any other kind builds a button around a SubmitAction that carries the blocker. Each
 * branch first runs the same skip check and returns Unit.
 */
package app.ui.screen

import a1.d1_2
import a1.g1_2
import android.content.Context
import app.action.ItemAction
import app.callback.SelectionCallback
import app.common.ButtonComposables
import app.common.CommonComposables
import app.ui6.AppSetupTask as SubmitAction
import cloud.CloudStore as ScriptRepository
import app.community2.CloudApiClient as ScriptViewModel
import app.data.SharedScript
import app.editor.EditorComponents
import app.handler.CodeChangeHandler
import app.handler.StateSetter
import app.label.ButtonLabel
import app.script.EditorTheme
import app.script.ScriptType
import app.script.TextFormat
import app.state.EditorField
import app.state.EditorOptions
import app.util.StateChecks
import com.brimevo.core.adblock.AdBlocker
import androidx.compose.ui.platform.ClipboardManager
import x0.d8_2
import x0.h1_2
import x0.va_2
import x0.w3_2
import x0.wa_2
import x0.y9
import kotlin.jvm.internal.Lambda

class ScriptEditorContent : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch of invoke. The first three constructors fix 5, 0 and 3, the fourth fixes
     * 1, and the last copies its argument; any value outside 0 to 4 runs the else branch.
     */
    @JvmField
    val kind: Int

    /**
     * Holds a title for kind 0, the code text for kind 1, a scope for kinds 2, 4 and the else
     * branch, and the badge label for kind 3.
     */
    @JvmField
    val first: Any?

    @JvmField
    val state: g1_2

    /**
     * Like first, second and the slots after it change meaning with kind. A slot filled with one
     * type by a constructor is only read correctly by the branch that casts it back to that type,
     * so a mismatched kind throws ClassCastException at the first cast.
     */
    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    @JvmField
    val fourth: Any?

    @JvmField
    val fifth: Any?

    @JvmField
    val sixth: Any?

    @JvmField
    val seventh: Any?

    @JvmField
    val eighth: Any?

    constructor(
        scope: eg.c_2,
        queryState: g1_2,
        blocker: AdBlocker,
        enabledState: g1_2,
        textState: g1_2,
        context: Context,
        appInfo: d8_2,
        mutableInt: d1_2,
        stateX: g1_2
    ) : super(2) {
        // Used only for kind 5. The else branch reads these nine values back and passes them to
        // SubmitAction in the same order they arrive here.
        kind = 5
        first = scope
        state = queryState
        second = blocker
        third = enabledState
        fourth = textState
        fifth = context
        sixth = appInfo
        seventh = mutableInt
        eighth = stateX
    }

    /**
     * composerValue is cast to a1.n_2 and changed to Number in every branch. The result is always
     * Unit, so only the calls made on the composer matter.
     */
    override fun invoke(composerValue: Any?, changed: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = composerValue as a1.n_2
                // When the flags masked with 0xb equal 2 and C() returns true, only P() is called
                // and none of the content below is built; every other branch repeats this exact
                // check.
                if (((changed as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    val title = first as String
                    val titleState = this.state
                    // Title, button and body content are not emitted here. Each is wrapped by
                    // i1.d_2.d with its own fixed integer key and handed to x0.t_2.b as an
                    // argument.
                    val titleContent = i1.d_2.d(119311696, true, TitleSlot(title, titleState, 0), composer)
                    val onDismiss = seventh as Function0<*>
                    val buttonContent = i1.d_2.d(725086478, true, ButtonSlot(0, onDismiss), composer)
                    // BodySlot receives the states in the order third, fourth, eighth, sixth,
                    // which is where the kind 0 constructor stored firstState through fourthState,
                    // so BodySlot sees them in constructor order.
                    val thirdState = third as g1_2
                    val fourthState = fourth as g1_2
                    val eighthState = eighth as g1_2
                    val sixthState = sixth as g1_2
                    val message = second as String
                    val context = fifth as Context
                    x0.t_2.b(
                        titleContent, null, buttonContent,
                        i1.d_2.d(
                            1847640645, true,
                            BodySlot(thirdState, fourthState, eighthState, sixthState, message, context, 0),
                            composer
                        ),
                        0.0f, null, null, composer, 3462, 242
                    )
                }
                return Unit
            }
            1 -> {
                val composer = composerValue as a1.n_2
                if (((changed as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    val options = second as EditorOptions
                    val host = third as s4.b_2
                    val theme = fourth as EditorTheme
                    val code = first as String
                    val eighthField = eighth as EditorField
                    val sixthField = sixth as EditorField
                    val controller = seventh as ClipboardManager
                    val fifthField = fifth as EditorField
                    // Opens a column node in a fixed sequence: Z(), then l(nodeFactory) when O is
                    // true or i0() otherwise, then a1.e_2.a0 for the policy, the locals from m()
                    // and the modifier, with t0.a_2.B in between. Every layout node in this class
                    // repeats this sequence and is closed by a later p(true), here at the end of
                    // the branch.
                    val columnPolicy = g0.t_2.a(g0.h_2.c, m1.b_2.D, composer, 0)
                    val composerImpl = composer as a1.r
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val nodeModifier = m1.a_2.c(composer, m1.n_2.a)
                    val nodeFactory = k2.j.b
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.i0()
                    }
                    a1.e_2.a0(composer, columnPolicy, k2.j.f)
                    a1.e_2.a0(composer, localMap, k2.j.e)
                    val setHash = k2.j.g
                    // The hash goes through t0.a_2.B only when O is true or L() returns something
                    // other than keyHash, so an unchanged node skips that write.
                    if (composerImpl.O || composerImpl.L() != keyHash) {
                        t0.a_2.B(keyHash, composerImpl, keyHash, setHash)
                    }
                    a1.e_2.a0(composer, nodeModifier, k2.j.d)
                    val typeState = this.state
                    val type = typeState.value as ScriptType
                    // V(320829128) opens a group around the setter. If L() returns the a1.m_2.a
                    // marker, a new StateSetter over typeState is made and stored with f0;
                    // otherwise the stored one is reused. No input is checked, unlike the handler
                    // below, so after the first store the same setter comes back every time.
                    composerImpl.V(320829128)
                    var rememberedSetter = composerImpl.L()
                    val empty = a1.m_2.a
                    if (rememberedSetter === empty) {
                        rememberedSetter = StateSetter(typeState, 29)
                        composerImpl.f0(rememberedSetter)
                    }
                    val onTypeChange = rememberedSetter as Function1<*, *>
                    composerImpl.p(false)
                    // The selection callback gets the clipboard manager, the code and the field
                    // from fifth, with 24 as its last argument.
                    EditorComponents.ScriptTypeSelector(
                        type, onTypeChange, SelectionCallback(controller, code, fifthField, 24),
                        options, host, theme, composer, 48
                    )
                    // Maps the current type to an editor language: ordinal 0 gives "javascript",
                    // ordinal 1 gives "css", and any other ordinal throws a7.e_2(0). A third
                    // ScriptType constant without a matching case here and in the label mapping
                    // below makes this branch throw.
                    val ordinal = (typeState.value as ScriptType).ordinal
                    val language: String
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw a7.e_2(0)
                        }
                        language = "css"
                    } else {
                        language = "javascript"
                    }
                    composerImpl.V(320849751)
                    // f() is called on both fields through a non-short-circuit or, so both are
                    // checked on every pass. The handler is rebuilt when either returns true or
                    // nothing is stored yet, so it always captures the current field objects.
                    val fieldsChanged = composerImpl.f(eighthField) or composerImpl.f(sixthField)
                    var rememberedHandler = composerImpl.L()
                    if (fieldsChanged || rememberedHandler === empty) {
                        rememberedHandler = CodeChangeHandler(eighthField, sixthField, typeState, 15)
                        composerImpl.f0(rememberedHandler)
                    }
                    val onCodeChange = rememberedHandler as Function1<*, *>
                    composerImpl.p(false)
                    EditorComponents.CodeEditor(code, language, onCodeChange, theme, composer, 0)
                    // The count is the number of elements xf.k_2.R returns for code, the same call
                    // kind 2 uses on its text.
                    val lineCount = xf.k_2.R(code).size
                    // The type is read from the state again rather than reusing ordinal, with the
                    // same mapping and the same throw: ordinal 0 shows "JavaScript" and ordinal 1
                    // shows "CSS".
                    val typeOrdinal = (typeState.value as ScriptType).ordinal
                    val typeLabel: String
                    if (typeOrdinal != 0) {
                        if (typeOrdinal != 1) {
                            throw a7.e_2(0)
                        }
                        typeLabel = "CSS"
                    } else {
                        typeLabel = "JavaScript"
                    }
                    EditorComponents.CodeStats(lineCount, typeLabel, theme, composer, 0)
                    // Closes the column opened above. It must come after the selector, editor and
                    // stats so all three stay inside it.
                    composerImpl.p(true)
                }
                return Unit
            }
            2 -> {
                val composer = composerValue as a1.n_2
                if (((changed as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    // Here state holds the text and third the busy flag. Kind 4 passes state and
                    // third in the same argument positions, but there state is the busy flag.
                    val scope = first as zf.y_2
                    val busyState = third as g1_2
                    val viewModel = second as ScriptViewModel
                    val repository = seventh as ScriptRepository
                    val fourthState = fourth as g1_2
                    val eighthState = eighth as g1_2
                    val sixthState = sixth as g1_2
                    val fifthState = fifth as g1_2
                    val textState = this.state
                    // Both kinds pass state then third as the second and third arguments, end with
                    // 2 here or 3 in kind 4, and take the other five arguments from the same
                    // slots.
                    val action = SubmitAction(
                        scope, textState, busyState, viewModel, repository,
                        fourthState, eighthState, sixthState, fifthState, 2
                    )
                    // Enabled when not busy and at least one line is not blank
                    var enabled = false
                    // A busy flag skips the scan and leaves the button disabled. Otherwise the
                    // loop stops at the first element of R's result for which M returns false. An
                    // empty result, or one where M is true for every element, also leaves it
                    // disabled; if M is false for the second of three elements, the third is never
                    // checked.
                    if (!(busyState.value as Boolean)) {
                        val lines = xf.k_2.R(this.state.value as String)
                        if (!lines.isEmpty()) {
                            val iterator = lines.iterator()
                            while (iterator.hasNext()) {
                                if (!xf.k_2.M(iterator.next())) {
                                    enabled = true
                                    break
                                }
                            }
                        }
                    }
                    val shape = m0.f_2.a(10)
                    // The label reads the same busy state as the enabled check and passes it to
                    // ButtonLabel with 18.
                    val labelState = third as g1_2
                    w3_2.b(
                        action, null, enabled, shape, null, null, null, null, null,
                        i1.d_2.d(1672561606, true, ButtonLabel(labelState, 18), composer),
                        composer, 805306368, 498
                    )
                }
                return Unit
            }
            3 -> {
                val composer = composerValue as a1.n_2
                if (((changed as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    // The card is a column padded by 14, with 8 between its children: a full-width
                    // header row, the title, the description and a footer row.
                    val outerPadding = 14f
                    val modifier = m1.n_2.a
                    val paddedModifier = androidx.compose.foundation.layout.a_2.k(modifier, outerPadding)
                    val spacing = 8f
                    val columnArrangement = g0.h_2.h(spacing)
                    val item = second as SharedScript
                    val gradientColors = eighth as List<*>
                    val badgeText = first as String
                    val scope = sixth as eg.c_2
                    val viewModel = seventh as ScriptViewModel
                    val repository = fifth as ScriptRepository
                    val thirdState = third as g1_2
                    val fourthState = fourth as g1_2
                    val columnPolicy = g0.t_2.a(columnArrangement, m1.b_2.D, composer, 6)
                    val composerImpl = composer as a1.r
                    val columnHash = composerImpl.P
                    val columnLocals = composerImpl.m()
                    val columnModifier = m1.a_2.c(composer, paddedModifier)
                    val nodeFactory = k2.j.b
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.i0()
                    }
                    val setMeasurePolicy = k2.j.f
                    a1.e_2.a0(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = k2.j.e
                    a1.e_2.a0(composer, columnLocals, setLocals)
                    val setHash = k2.j.g
                    if (composerImpl.O || composerImpl.L() != columnHash) {
                        t0.a_2.B(columnHash, composerImpl, columnHash, setHash)
                    }
                    val setModifier = k2.j.d
                    a1.e_2.a0(composer, columnModifier, setModifier)

                    val headerModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                    // The header row fills the width through c_2.e(modifier, 1.0f), arranges its
                    // children with g0.h_2.g, and holds the badge row and the ItemAction button.
                    val headerPolicy = g0.j1_2.b(g0.h_2.g, m1.b_2.B, composer, 54)
                    val headerHash = composerImpl.P
                    val headerLocals = composerImpl.m()
                    val headerNodeModifier = m1.a_2.c(composer, headerModifier)
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.i0()
                    }
                    a1.e_2.a0(composer, headerPolicy, setMeasurePolicy)
                    a1.e_2.a0(composer, headerLocals, setLocals)
                    if (composerImpl.O || composerImpl.L() != headerHash) {
                        t0.a_2.B(headerHash, composerImpl, headerHash, setHash)
                    }
                    a1.e_2.a0(composer, headerNodeModifier, setModifier)

                    val smallSpacing = 6f
                    val badgeArrangement = g0.h_2.h(smallSpacing)
                    val centerVertically = m1.b_2.A
                    // The badge row keeps 6 between the label tag and the optional pinned tag,
                    // centered with m1.b_2.A.
                    val badgeRowPolicy = g0.j1_2.b(badgeArrangement, centerVertically, composer, 6)
                    val badgeRowHash = composerImpl.P
                    val badgeRowLocals = composerImpl.m()
                    val badgeRowModifier = m1.a_2.c(composer, modifier)
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.i0()
                    }
                    a1.e_2.a0(composer, badgeRowPolicy, setMeasurePolicy)
                    a1.e_2.a0(composer, badgeRowLocals, setLocals)
                    if (composerImpl.O || composerImpl.L() != badgeRowHash) {
                        t0.a_2.B(badgeRowHash, composerImpl, badgeRowHash, setHash)
                    }
                    a1.e_2.a0(composer, badgeRowModifier, setModifier)

                    // The tag background comes from the colors list on a modifier shaped with
                    // m0.f_2.a(6). The tag is padded with 8 and 3, and its text is drawn bold at
                    // size 10.
                    val tagBackground = androidx.compose.foundation.a_2.a(
                        eh.a_2.z(modifier, m0.f_2.a(smallSpacing)),
                        t1.i0_2(gradientColors, null, 0L, 9187343241974906880L), null, 6
                    )
                    val tinyPadding = 3f
                    val tagModifier = androidx.compose.foundation.layout.a_2.l(tagBackground, spacing, tinyPadding)
                    val topStart = m1.b_2.r
                    val tagPolicy = g0.o_2.e(topStart, false)
                    val tagHash = composerImpl.P
                    val tagLocals = composerImpl.m()
                    val tagNodeModifier = m1.a_2.c(composer, tagModifier)
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.i0()
                    }
                    a1.e_2.a0(composer, tagPolicy, setMeasurePolicy)
                    a1.e_2.a0(composer, tagLocals, setLocals)
                    if (composerImpl.O || composerImpl.L() != tagHash) {
                        t0.a_2.B(tagHash, composerImpl, tagHash, setHash)
                    }
                    a1.e_2.a0(composer, tagNodeModifier, setModifier)
                    val tagFontSize = EditorComponents.toSp(10)
                    val bold = y2.k_2.x
                    y9.b(
                        badgeText, null, t1.w_2.f, tagFontSize, null, bold, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, composer, 200064, 0, 131026
                    )
                    composerImpl.p(true)
                    // This group wraps the pinned tag and is closed by p(false) below whether
                    // item.pinned is true or not, so both paths open and close the same groups.
                    composerImpl.V(949745775)
                    if (item.pinned) {
                        val pinnedModifier = androidx.compose.foundation.layout.a_2.l(
                            androidx.compose.foundation.a_2.b(
                                eh.a_2.z(modifier, m0.f_2.a(smallSpacing)),
                                t1.w_2.b(0.12f, t1.s0.d(4293870660L)), t1.s0.a
                            ),
                            smallSpacing, tinyPadding
                        )
                        val pinnedPolicy = g0.o_2.e(topStart, false)
                        val pinnedHash = composerImpl.P
                        val pinnedLocals = composerImpl.m()
                        val pinnedNodeModifier = m1.a_2.c(composer, pinnedModifier)
                        composerImpl.Z()
                        if (composerImpl.O) {
                            composerImpl.l(nodeFactory)
                        } else {
                            composerImpl.i0()
                        }
                        a1.e_2.a0(composer, pinnedPolicy, setMeasurePolicy)
                        a1.e_2.a0(composer, pinnedLocals, setLocals)
                        if (composerImpl.O || composerImpl.L() != pinnedHash) {
                            t0.a_2.B(pinnedHash, composerImpl, pinnedHash, setHash)
                        }
                        a1.e_2.a0(composer, pinnedNodeModifier, setModifier)
                        val pinnedFontSize = EditorComponents.toSp(10)
                        // The pinned tag text and color are fixed literals, and the same color
                        // value with 0.12 builds its background.
                        y9.b(
                            "\ud83d\udccc \u7f6e\u9876", null, t1.s0.d(4293870660L), pinnedFontSize, null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3462, 0, 131058
                        )
                        composerImpl.p(true)
                    }
                    // p(false) closes the pinned group and p(true) closes the badge row, so the
                    // ItemAction button that follows sits directly in the header row.
                    composerImpl.p(false)
                    composerImpl.p(true)
                    val textState = this.state
                    // The action gets the scope, view model, repository, item and three states,
                    // with 8 as its last argument, and the button is sized with c_2.m(modifier,
                    // 28f). The p(true) after it closes the header row.
                    w3_2.j(
                        ItemAction(scope, viewModel, repository, item, textState, thirdState, fourthState, 8),
                        androidx.compose.foundation.layout.c_2.m(modifier, 28f),
                        false, null, CommonComposables.iconContent, composer, 196656, 28
                    )
                    composerImpl.p(true)

                    val title = item.title
                    val typographyLocal = wa_2.a
                    // Title and description take their text styles from the typography local, and
                    // the description is colored with the scheme's s value at 0.65.
                    y9.b(
                        title, null, 0L, 0L, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0,
                        (composerImpl.k(typographyLocal) as va_2).i, composer, 196608, 0, 65502
                    )
                    val description = item.description
                    val descriptionStyle = (composerImpl.k(typographyLocal) as va_2).l
                    val colorSchemeLocal = x0.j1_2.a
                    y9.b(
                        description, null, t1.w_2.b(0.65f, (composerImpl.k(colorSchemeLocal) as h1_2).s), 0L,
                        null, null, null, 0L, null, null, EditorComponents.toSp(16), 2, false, 3, 0,
                        descriptionStyle, composer, 0, 3126, 54266
                    )

                    val footerPolicy = g0.j1_2.b(g0.h_2.h(spacing), centerVertically, composer, 6)
                    val footerHash = composerImpl.P
                    val footerLocals = composerImpl.m()
                    val footerNodeModifier = m1.a_2.c(composer, modifier)
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.i0()
                    }
                    a1.e_2.a0(composer, footerPolicy, setMeasurePolicy)
                    a1.e_2.a0(composer, footerLocals, setLocals)
                    if (composerImpl.O || composerImpl.L() != footerHash) {
                        t0.a_2.B(footerHash, composerImpl, footerHash, setHash)
                    }
                    a1.e_2.a0(composer, footerNodeModifier, setModifier)
                    // The footer row, spaced by 8, shows the view count after a fixed prefix at
                    // 0.4 and, when present, the date at 0.3, both at size 10.
                    val viewsText = TextFormat.prefixed(item.views, "\ud83d\udc41 ")
                    val viewsFontSize = EditorComponents.toSp(10)
                    y9.b(
                        viewsText, null, t1.w_2.b(0.4f, (composerImpl.k(colorSchemeLocal) as h1_2).s),
                        viewsFontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                        3072, 0, 131058
                    )
                    val createdAt = item.createdAt
                    composerImpl.V(681528806)
                    // The date group is opened even when createdAt is null, so both paths open the
                    // same groups. Only the text, built from xf.k_2.r0(10, createdAt), is skipped.
                    if (createdAt != null) {
                        val dateText = xf.k_2.r0(10, createdAt)
                        val dateFontSize = EditorComponents.toSp(10)
                        y9.b(
                            dateText, null, t1.w_2.b(0.3f, (composerImpl.k(colorSchemeLocal) as h1_2).s),
                            dateFontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                            3072, 0, 131058
                        )
                    }
                    // At this point the date group, the footer row and the outer column are still
                    // open. The false, true, true arguments follow the p(false) used for
                    // conditional groups and the p(true) used for nodes elsewhere in this class.
                    ComposeGroups.endGroups(composerImpl, false, true, true)
                }
                return Unit
            }
            4 -> {
                val composer = composerValue as a1.n_2
                if (((changed as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    val scope = first as zf.y_2
                    val thirdState = third as g1_2
                    val viewModel = second as ScriptViewModel
                    val repository = seventh as ScriptRepository
                    val fourthState = fourth as g1_2
                    val eighthState = eighth as g1_2
                    val sixthState = sixth as g1_2
                    val fifthState = fifth as g1_2
                    // Here state is the busy flag, and it feeds both the enabled check and the
                    // button label.
                    val busyState = this.state
                    val action = SubmitAction(
                        scope, busyState, thirdState, viewModel, repository,
                        fourthState, eighthState, sixthState, fifthState, 3
                    )
                    // Enabled only when the busy flag is false and M returns false for the text in
                    // fourth. A busy flag of true disables the button without reading the text.
                    val enabled = !(busyState.value as Boolean) &&
                        !xf.k_2.M((fourth as g1_2).value as String)
                    val shape = m0.f_2.a(10)
                    val labelState = this.state
                    w3_2.b(
                        action, null, enabled, shape, null, null, null, null, null,
                        i1.d_2.d(-1722817279, true, ButtonLabel(labelState, 22), composer),
                        composer, 805306368, 498
                    )
                }
                return Unit
            }
            else -> {
                val composer = composerValue as a1.n_2
                if (((changed as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    val scope = first as eg.c_2
                    val blocker = second as AdBlocker
                    val enabledState = third as g1_2
                    val textState = fourth as g1_2
                    val context = fifth as Context
                    val appInfo = sixth as d8_2
                    val mutableInt = seventh as d1_2
                    val stateX = eighth as g1_2
                    val queryState = this.state
                    // Enabled only when M returns false for the query text and
                    // StateChecks.isActive returns false for the state in third; w3_2.q gets
                    // ButtonComposables.content as its content.
                    w3_2.q(
                        SubmitAction(scope, queryState, blocker, enabledState, textState, context, appInfo, mutableInt, stateX),
                        null,
                        !xf.k_2.M(queryState.value as String) && !StateChecks.isActive(third as g1_2),
                        null, null, null, null, ButtonComposables.content, composer, 805306368, 506
                    )
                }
                return Unit
            }
        }
    }

    /**
     * Kind 0 stores the title in first, its state in state, the dismiss action in seventh, and the
     * message and context in second and fifth; these match the reads in the 0 branch.
     */
    constructor(
        title: String,
        titleState: g1_2,
        onDismiss: Function0<*>,
        firstState: g1_2,
        secondState: g1_2,
        thirdState: g1_2,
        fourthState: g1_2,
        message: String,
        context: Context
    ) : super(2) {
        kind = 0
        first = title
        state = titleState
        seventh = onDismiss
        third = firstState
        fourth = secondState
        eighth = thirdState
        sixth = fourthState
        second = message
        fifth = context
    }

    /**
     * Kind 3 puts the item in second, the colors in eighth and the label in first. Scope, view
     * model and repository go to sixth, seventh and fifth, unlike kinds 2 and 4, where the view
     * model is second and the repository seventh.
     */
    constructor(
        item: SharedScript,
        colors: List<*>,
        label: String,
        scope: eg.c_2,
        viewModel: ScriptViewModel,
        repository: ScriptRepository,
        textState: g1_2,
        firstState: g1_2,
        secondState: g1_2
    ) : super(2) {
        kind = 3
        second = item
        eighth = colors
        first = label
        sixth = scope
        seventh = viewModel
        fifth = repository
        state = textState
        third = firstState
        fourth = secondState
    }

    /**
     * Kind 1 puts its three fields in eighth, sixth and fifth. The branch passes eighth and sixth
     * to the code-change handler and fifth to the selection callback.
     */
    constructor(
        options: EditorOptions,
        host: s4.b_2,
        theme: EditorTheme,
        code: String,
        firstField: EditorField,
        secondField: EditorField,
        typeState: g1_2,
        controller: ClipboardManager,
        thirdField: EditorField
    ) : super(2) {
        kind = 1
        second = options
        third = host
        fourth = theme
        first = code
        eighth = firstField
        sixth = secondField
        state = typeState
        seventh = controller
        fifth = thirdField
    }

    /**
     * The only constructor that takes kind. Its slot layout is the one the 2 and 4 branches read,
     * which cast first to zf.y_2 and second to the view model type, so the value passed must be 2
     * or 4.
     */
    constructor(
        scope: zf.y_2,
        firstState: g1_2,
        secondState: g1_2,
        viewModel: ScriptViewModel,
        repository: ScriptRepository,
        thirdState: g1_2,
        fourthState: g1_2,
        fifthState: g1_2,
        sixthState: g1_2,
        kind: Int
    ) : super(2) {
        this.kind = kind
        first = scope
        state = firstState
        third = secondState
        second = viewModel
        seventh = repository
        fourth = thirdState
        eighth = fourthState
        sixth = fifthState
        fifth = sixthState
    }
}
