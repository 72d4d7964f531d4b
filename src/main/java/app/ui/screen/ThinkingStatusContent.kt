/*
 * Draws one of five small pieces of UI, picked by selector: a title with an optional hint line, a
 * wrapped icon, a bare padded icon, a collapsible thinking block and a version row with an
 * optional progress indicator. Every piece reads text and the phaseHint state. Selectors 0 to 2
 * cast the state's value to String, while 3 and the else branch cast it to Boolean, so the state
 * handed in must hold the type its selector expects. Every selector other than 0 to 3 falls into
 * the version row.
 */
package app.ui.screen

import app.ui.actions.ActionComposables
import app.ui.compose2.ComposeScreenLambda
import app.ui.compose3.BooleanStateAction
import app.ui.compose3.IconCatalog
import app.ui.compose3.TextContentLambda
import app.ui.icons.IconNames
import com.brimevo.core.i18n.Strings
import kotlin.jvm.internal.Lambda
import x0.c3_2
import x0.h1_2
import x0.j1_2
import x0.p8
import x0.q5_2
import x0.va_2
import x0.wa_2
import x0.y9

/**
 * Composable content lambda for several small pieces of UI, chosen by [selector]:
 * a title with optional hint, selectable icons, the collapsible thinking block and a version label.
 */
class ThinkingStatusContent(
    @JvmField val text: String,
    @JvmField val phaseHint: androidx.compose.runtime.MutableState<*>,
    @JvmField val selector: Int
) : Lambda<Unit>(2), Function2<a1.n_2, Int, Unit> {

    /**
     * Shortcut that fixes selector 3, so the state passed here must hold a Boolean, which that
     * branch reads as the expanded flag.
     */
    constructor(phaseHint: androidx.compose.runtime.MutableState<*>, text: String) : this(text, phaseHint, 3)

    /**
     * Every branch starts with the same test: 0xb keeps bits 0, 1 and 3 of changed, and only a
     * result of exactly 2 lets the composer's C check end the call early. For example, changed = 2
     * or 6 gives 2, while changed = 3 gives 3, so the content is emitted.
     */
    override fun invoke(composer: a1.n_2, changed: Int) {
        // Every modifier in the branches below is built from this base value, so changing it
        // alters all five pieces.
        val modifier = m1.n_2.a
        when (selector) {
            0 -> {
                // Nothing changed: skip recomposition of this group
                if ((changed and 0xb) == 2) {
                    val skipComposer = composer as a1.r
                    if (skipComposer.C()) {
                        skipComposer.P()
                        return
                    }
                }
                // Title column. The hash from P and the locals from m reach the node only through
                // the k2.j setters. The hash setter runs only when O is set or L() differs from
                // the hash.
                val measurePolicy = g0.t_2.a(g0.h_2.c, m1.b_2.D, composer, 0)
                val composerImpl = composer as a1.r
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.m()
                val materialized = m1.a_2.c(composer, modifier)
                val nodeFactory = k2.j.b
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.i0()
                }
                a1.e_2.a0(composer, measurePolicy, k2.j.f)
                a1.e_2.a0(composer, localMap, k2.j.e)
                val setKeyHash = k2.j.g
                if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
                    t0.a_2.B(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
                }
                a1.e_2.a0(composer, materialized, k2.j.d)
                val typographyLocal = wa_2.a
                val titleStyle = (composerImpl.k(typographyLocal) as va_2).h
                y9.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0,
                    65534)
                // The hint is cast to a non-null String. An empty value adds nothing, while any
                // other text adds a second line in style o with color A.
                composerImpl.V(-741258447)
                if ((phaseHint.value as String).length > 0) {
                    val value = phaseHint.value as String
                    val hintStyle = (composerImpl.k(typographyLocal) as va_2).o
                    y9.b(value, null, (composerImpl.k(j1_2.a) as h1_2).A, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        1, 0, hintStyle, composer, 0, 3072, 57338)
                }
                // p(false) closes the V group on both paths, shown or not, and p(true) then closes
                // the column opened with Z.
                composerImpl.p(false)
                composerImpl.p(true)
            }
            1 -> {
                if ((changed and 0xb) == 2) {
                    val skipComposer = composer as a1.r
                    if (skipComposer.C()) {
                        skipComposer.P()
                        return
                    }
                }
                // Wrapped icon: unlike selector 2, this branch emits its own layout node around a
                // 20-size icon and closes it with p(true).
                val measurePolicy = g0.o_2.e(m1.b_2.v, false)
                val composerImpl = composer as a1.r
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.m()
                val materialized = m1.a_2.c(composer, modifier)
                val nodeFactory = k2.j.b
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.i0()
                }
                a1.e_2.a0(composer, measurePolicy, k2.j.f)
                a1.e_2.a0(composer, localMap, k2.j.e)
                val setKeyHash = k2.j.g
                if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
                    t0.a_2.B(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
                }
                a1.e_2.a0(composer, materialized, k2.j.d)
                val icon = IconNames.iconFor(text)
                val iconModifier = androidx.compose.foundation.layout.c_2.m(modifier, 20f)
                val tint: Long
                // Highlight the icon that matches the current selection
                if ((phaseHint.value as String?) == text) {
                    // Each tint path opens a V group with its own key and closes it with p(false),
                    // so the group structure stays balanced whichever color is picked. The value
                    // is cast to String?, so a null just fails the match and picks color s.
                    composerImpl.V(-1780059425)
                    tint = (composerImpl.k(j1_2.a) as h1_2).a
                    composerImpl.p(false)
                } else {
                    composerImpl.V(-1780055224)
                    tint = (composerImpl.k(j1_2.a) as h1_2).s
                    composerImpl.p(false)
                }
                c3_2.b(icon, null, iconModifier, tint, composer, 432, 0)
                composerImpl.p(true)
            }
            2 -> {
                if ((changed and 0xb) == 2) {
                    val skipComposer = composer as a1.r
                    if (skipComposer.C()) {
                        skipComposer.P()
                        return
                    }
                }
                // Same icon and tint rule as selector 1, but padded by 8, then sized 24 and
                // emitted with no wrapping node, so nothing here calls Z or p(true).
                val icon = IconNames.iconFor(text)
                val iconModifier = androidx.compose.foundation.layout.c_2.m(
                    androidx.compose.foundation.layout.a_2.k(modifier, 8f), 24f
                )
                val iconList = IconCatalog.icons
                val tint: Long
                if (text == (phaseHint.value as String?)) {
                    val composerImpl = composer as a1.r
                    composerImpl.V(1458908530)
                    tint = (composerImpl.k(j1_2.a) as h1_2).a
                    composerImpl.p(false)
                } else {
                    val composerImpl = composer as a1.r
                    composerImpl.V(1458912219)
                    tint = (composerImpl.k(j1_2.a) as h1_2).s
                    composerImpl.p(false)
                }
                c3_2.b(icon, null, iconModifier, tint, composer, 432, 0)
            }
            3 -> {
                if ((changed and 0xb) == 2) {
                    val skipComposer = composer as a1.r
                    if (skipComposer.C()) {
                        skipComposer.P()
                        return
                    }
                }
                // Collapsible block: a column padded 14 holds a clickable header row and the
                // animated body. The node factory and the k2.j setters taken for the column are
                // reused for the nested rows.
                val paddedModifier = androidx.compose.foundation.layout.a_2.k(modifier, 14f)
                val columnPolicy = g0.t_2.a(g0.h_2.c, m1.b_2.D, composer, 0)
                val composerImpl = composer as a1.r
                val columnKeyHash = composerImpl.P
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
                val setKeyHash = k2.j.g
                if (composerImpl.O || composerImpl.L() != columnKeyHash) {
                    t0.a_2.B(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                val setModifier = k2.j.d
                a1.e_2.a0(composer, columnModifier, setModifier)
                val fullWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                composerImpl.V(-588448420)
                // Remembered click action that toggles the expanded state
                var toggle = composerImpl.L()
                if (toggle === a1.m_2.a) {
                    toggle = BooleanStateAction(phaseHint, 15)
                    composerImpl.f0(toggle)
                }
                val onToggle = toggle as () -> Unit
                composerImpl.p(false)
                // The handler sits on the full-width header row, so a tap anywhere on it, both
                // badges included, runs onToggle.
                val clickableModifier = androidx.compose.foundation.a_2.d(fullWidth, false, null, onToggle, 7)
                val horizontalArrangement = g0.h_2.g
                val verticalAlignment = m1.b_2.B
                val headerPolicy = g0.j1_2.b(horizontalArrangement, verticalAlignment, composer, 54)
                val headerKeyHash = composerImpl.P
                val headerLocals = composerImpl.m()
                val headerModifier = m1.a_2.c(composer, clickableModifier)
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.i0()
                }
                a1.e_2.a0(composer, headerPolicy, setMeasurePolicy)
                a1.e_2.a0(composer, headerLocals, setLocals)
                if (composerImpl.O || composerImpl.L() != headerKeyHash) {
                    t0.a_2.B(headerKeyHash, composerImpl, headerKeyHash, setKeyHash)
                }
                a1.e_2.a0(composer, headerModifier, setModifier)
                // The inner row puts the icon badge and the thinking label 10 apart. It ends at
                // the first p(true) below, after which the second badge is added to the header
                // row.
                val labelPolicy = g0.j1_2.b(g0.h_2.h(10f), verticalAlignment, composer, 54)
                val labelKeyHash = composerImpl.P
                val labelLocals = composerImpl.m()
                val labelModifier = m1.a_2.c(composer, modifier)
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.i0()
                }
                a1.e_2.a0(composer, labelPolicy, setMeasurePolicy)
                a1.e_2.a0(composer, labelLocals, setLocals)
                if (composerImpl.O || composerImpl.L() != labelKeyHash) {
                    t0.a_2.B(labelKeyHash, composerImpl, labelKeyHash, setKeyHash)
                }
                a1.e_2.a0(composer, labelModifier, setModifier)
                val shape = m0.f_2.a
                val colorSchemeLocal = j1_2.a
                // Both badges share shape and size 28, and their backgrounds take color j at 0.2
                // and 0.1 through t1.w_2.b.
                val iconBackground = t1.w_2.b(0.2f, (composerImpl.k(colorSchemeLocal) as h1_2).j)
                val badgeSize = 28f
                p8.a(androidx.compose.foundation.layout.c_2.m(modifier, badgeSize), shape, iconBackground, 0L, 0.0f, 0.0f,
                    null, ActionComposables.iconContent, composer, 12582918, 120)
                val thinking = Strings.thinking
                val labelStyle = (composerImpl.k(wa_2.a) as va_2).i
                val fontWeight = y2.k_2.w
                y9.b(thinking, null, (composerImpl.k(colorSchemeLocal) as h1_2).j, 0L, null, fontWeight, null, 0L, null,
                    null, 0L, 0, false, 0, 0, labelStyle, composer, 196608, 0, 65498)
                composerImpl.p(true)
                val toggleBackground = t1.w_2.b(0.1f, (composerImpl.k(colorSchemeLocal) as h1_2).j)
                // phaseHint is also cast to a1.g1_2 for the second badge's content, so the state
                // passed in must be of that type as well as hold a Boolean.
                p8.a(androidx.compose.foundation.layout.c_2.m(modifier, badgeSize), shape, toggleBackground, 0L, 0.0f,
                    0.0f, null, i1.d_2.d(-365749228, true, ComposeScreenLambda(phaseHint as a1.g1_2, 19), composer), composer,
                    12582918, 120)
                composerImpl.p(true)
                // expanded is read on every invocation, not remembered, so each change of the
                // state value shows or hides the body. The enter and exit specs are built from the
                // same arguments (300, 0, null, 6).
                val expanded = phaseHint.value as Boolean
                val enter = z.v_2.b(a0.f_2.r(300, 0, null, 6), null, 14).a(z.v_2.c(null, 3))
                val exit = z.v_2.f(a0.f_2.r(300, 0, null, 6), null, 14).a(z.v_2.d(null, 3))
                // In this mode text becomes the body of the block, handed to TextContentLambda
                // with selector 2, not drawn as a title.
                val content = i1.d_2.d(808559835, true, TextContentLambda(text, 2), composer)
                androidx.compose.animation.a_2.b(g0.x_2.a, expanded, null, enter, exit, null, content, composer, 1600518,
                    18)
                // Closes the padded column. Together with the earlier p(true) calls, this matches
                // each Z in this branch.
                composerImpl.p(true)
            }
            else -> {
                if ((changed and 0xb) == 2) {
                    val skipComposer = composer as a1.r
                    if (skipComposer.C()) {
                        skipComposer.P()
                        return
                    }
                }
                // Version row: text gets a "v" prefix, so "2.1" is drawn as "v2.1". spacing is
                // both the second padding value and the width of the gap before the indicator.
                val spacing = 8f
                val rowModifier = androidx.compose.foundation.layout.a_2.l(modifier, 16f, spacing)
                val verticalAlignment = m1.b_2.B
                val rowPolicy = g0.j1_2.b(g0.h_2.a, verticalAlignment, composer, 48)
                val composerImpl = composer as a1.r
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.m()
                val materialized = m1.a_2.c(composer, rowModifier)
                val nodeFactory = k2.j.b
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.i0()
                }
                a1.e_2.a0(composer, rowPolicy, k2.j.f)
                a1.e_2.a0(composer, localMap, k2.j.e)
                val setKeyHash = k2.j.g
                if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
                    t0.a_2.B(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
                }
                a1.e_2.a0(composer, materialized, k2.j.d)
                val versionText = "v" + text
                val typographyLocal = wa_2.a
                y9.b(versionText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    (composerImpl.k(typographyLocal) as va_2).m, composer, 0, 0, 65534)
                composerImpl.V(1039508708)
                // Progress indicator while the state flag is set
                if (phaseHint.value as Boolean) {
                    // The gap and the 14-size indicator both appear only while the Boolean is
                    // true. When it is false the row holds just the label, and p(false) still
                    // closes the V group.
                    g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.q(modifier, spacing))
                    q5_2.b(2f, 0, 390, 26, 0L, 0L, composer, androidx.compose.foundation.layout.c_2.m(modifier, 14f))
                }
                composerImpl.p(false)
                composerImpl.p(true)
            }
        }
    }
}
