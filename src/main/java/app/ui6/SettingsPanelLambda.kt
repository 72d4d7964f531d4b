/*
 * Draws one of five settings cards from a single three-argument lambda object, picked by variant:
 * a row of color swatches (0), and cards titled by Strings.mediaBackgroundColor (1),
 * wpSiteLanguage (2), wpPermalink (3) and wpThemePanel (any other value). invoke casts its untyped
 * scope, composer and flags, then dispatches on variant. Each card method first tests the flags
 * and may only call P(); otherwise it emits a padded column with a header row and then its
 * options. All variants read the same four fields: an option is selected when its string key
 * equals selectedValue, and its click callback is a DeferredStringCallback built from that key and
 * onSelect. Card 1 draws its swatches through a nested second instance of this class with variant
 * 0, built from the same items, selection, accent and callback.
 */
package app.ui6

import android.graphics.Color
import app.ui.compose3.DeferredStringCallback
import app.callbacks.ThemeOptionContent
import app.cards.ActiveThemeContent
import app.helpers.LayoutOutlines
import app.labels.SelectionContent
import com.brimevo.core.i18n.Strings
import kotlin.jvm.internal.Lambda

// Composable content for the WordPress option cards; [variant] selects which card is drawn.
class SettingsPanelLambda(
    @JvmField val accentColor: Long,
    @JvmField val items: List<*>,
    @JvmField val selectedValue: String?,
    @JvmField val onSelect: (String) -> Unit,
    @JvmField val variant: Int
) : Lambda<Unit>(3), Function3<Any?, Any?, Any?, Unit> {

    /**
     * Fixes variant at 3, so an instance built this way always draws the permalink card, and items
     * must then be (value, label, icon) triples. Only the parameter order differs from the primary
     * constructor.
     */
    constructor(items: List<*>, accentColor: Long, selectedValue: String?, onSelect: (String) -> Unit) :
        this(accentColor, items, selectedValue, onSelect, 3)

    /**
     * Takes the same fields as the primary constructor in another order and passes variant
     * through; backgroundColorCard uses this form to build its nested variant-0 swatch content.
     */
    constructor(items: List<*>, selectedValue: String?, accentColor: Long, onSelect: (String) -> Unit, variant: Int) :
        this(accentColor, items, selectedValue, onSelect, variant)

    /**
     * The three arguments arrive untyped: p1 is the layout scope, p2 the composer and p3 the
     * change flags as a Number. Variant 0 needs a FlowRowScope scope and every other variant a g0.w_2
     * scope, so passing the wrong scope for the variant fails the cast with a ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        // Both casts run before variant is read. A p2 that is not an a1.n_2, or a p3 that is null
        // or not a Number, therefore throws for every variant, before the scope cast is reached.
        val composer = p2 as a1.n_2
        val changed = (p3 as Number).toInt()
        // Only 0 through 3 are matched explicitly; negative values and anything above 3 all draw
        // the theme card. variant is a val, so the choice is fixed for the life of the instance.
        when (variant) {
            // Casting p1 to FlowRowScope makes this call resolve to the private swatch overload of
            // invoke rather than back to the three-argument override.
            0 -> invoke(p1 as androidx.compose.foundation.layout.FlowRowScope, composer, changed)
            1 -> backgroundColorCard(p1 as g0.w_2, composer, changed)
            2 -> siteLanguageCard(p1 as g0.w_2, composer, changed)
            3 -> permalinkCard(p1 as g0.w_2, composer, changed)
            else -> themePanelCard(p1 as g0.w_2, composer, changed)
        }
    }

    // Color swatches laid out in a flow row; each item is a (color, label) pair.
    private fun invoke(flowRowScope: androidx.compose.foundation.layout.FlowRowScope, composer: a1.n_2, changed: Int) {
        // Skip test shared by every variant: 0x51 keeps bits 0x40, 0x10 and 0x01, so the result is
        // 16 only when 0x10 is set and the other two are clear. For changed = 18 (0x12) the masked
        // value is 16, and if C() then returns true only P() runs and nothing is drawn. For
        // changed = 17 (0x11) the masked value is 17, C() is not called, and the swatches are
        // drawn.
        if ((changed and 0x51) == 16 && (composer as a1.r).C()) {
            (composer as a1.r).P()
        } else {
            // The unchecked cast only fails when an element is destructured, so each item must be
            // a Pair with a String first component; the second component is ignored here. An empty
            // list draws no swatches.
            for ((colorHex, _) in items as List<Pair<String, String>>) {
                // A null selectedValue matches no swatch, so none gets the wide border.
                val selected = selectedValue == colorHex
                // Color.parseColor throws IllegalArgumentException for strings it cannot parse (it
                // accepts forms such as #RRGGBB), which stops drawing partway through the list.
                val color = t1.s0.c(Color.parseColor(colorHex))
                val swatchModifier = androidx.compose.foundation.layout.c_2.m(m1.n_2.a, 44f)
                val shape = m0.f_2.a(10f)
                val composerImpl = composer as a1.r
                composerImpl.V(-926875384)
                // A selected swatch gets width 3 in accentColor; any other swatch gets width 1 in
                // field B of the value read through k(x0.j1_2.a). The V(-926875384) before and the
                // p(false) after enclose only this lookup.
                val border = if (selected) t8.a_2.e(3f, accentColor) else
                    t8.a_2.e(1f, (composerImpl.k(x0.j1_2.a) as x0.h1_2).B)
                composerImpl.p(false)
                composerImpl.V(-942051936)
                // Copying onSelect into a local means the f() comparison and the new callback see
                // the same object.
                val onSelect = this.onSelect
                // Recreate the click callback only when its inputs change.
                val inputsChanged = composerImpl.f(onSelect) or composerImpl.f(colorHex)
                var onClick = composerImpl.L()
                // The stored callback is reused only when neither f() call returned true and L()
                // did not return a1.m_2.a; in every other case a new one is built and stored with
                // f0. Because the non-short-circuit or is used, both f() calls run every time.
                if (inputsChanged || onClick === a1.m_2.a) {
                    onClick = DeferredStringCallback(5, colorHex, onSelect)
                    composerImpl.f0(onClick)
                }
                composerImpl.p(false)
                // The cached callback becomes the click action, and SelectionContent receives
                // colorHex, 2 and the selected flag as the surface's inner content.
                x0.p8.c(onClick as () -> Unit, swatchModifier, false, shape, color, 0L, 0f, 0f, border, null,
                    i1.d_2.d(-678695776, true, SelectionContent(colorHex, 2, selected), composerImpl), composerImpl, 48, 740)
            }
        }
    }

    /**
     * Card 1 is a padded column holding a header row and then a flow of color swatches. The
     * swatches are drawn not here but by a nested SettingsPanelLambda with variant 0 that reuses
     * items, selectedValue, accentColor and onSelect, so items must be (color, label) pairs. An
     * empty items list still draws the header and an empty flow.
     */
    private fun backgroundColorCard(columnScope: g0.w_2, composer: a1.n_2, changed: Int) {
        if ((changed and 0x51) == 16 && (composer as a1.r).C()) {
            (composer as a1.r).P()
        } else {
            val padding = 16f
            val modifier = m1.n_2.a
            // Padding of 16 on all sides, applied with a_2.k, wraps the outer column.
            val paddedModifier = androidx.compose.foundation.layout.a_2.k(modifier, padding)
            val columnPolicy = g0.t_2.a(g0.h_2.c, m1.b_2.D, composer, 0)
            val composerImpl = composer as a1.r
            val columnKeyHash = composerImpl.P
            val columnLocals = composerImpl.m()
            val columnModifier = m1.a_2.c(composer, paddedModifier)
            val nodeFactory = k2.j.b
            // The same node sequence repeats three times in each card method: read P, m() and the
            // modifier, call Z(), then call l(k2.j.b) when O is true or i0() otherwise, then pass
            // the policy, locals, key hash and modifier to their k2.j setters. Every copy keeps
            // that order.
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
            // The key-hash setter runs when O is true or when L() no longer equals the P value
            // read before Z(); otherwise that step is skipped.
            if (composerImpl.O || composerImpl.L() != columnKeyHash) {
                t0.a_2.B(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            val setModifier = k2.j.d
            a1.e_2.a0(composer, columnModifier, setModifier)
            val centerVertically = m1.b_2.B
            // The row policy is built from g0.h_2.a and m1.b_2.B with flag 48, whereas the column
            // policy passes 0.
            val rowPolicy = g0.j1_2.b(g0.h_2.a, centerVertically, composer, 48)
            val rowKeyHash = composerImpl.P
            val rowLocals = composerImpl.m()
            val rowModifier = m1.a_2.c(composer, modifier)
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.i0()
            }
            a1.e_2.a0(composer, rowPolicy, setMeasurePolicy)
            a1.e_2.a0(composer, rowLocals, setLocals)
            if (composerImpl.O || composerImpl.L() != rowKeyHash) {
                t0.a_2.B(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
            }
            a1.e_2.a0(composer, rowModifier, setModifier)
            // The header box has size 40, is clipped to corners of 12 and uses accentColor at
            // alpha 0.1 as its background. The same 12 is later handed to the LayoutOutlines
            // calls.
            val iconBoxSize = androidx.compose.foundation.layout.c_2.m(modifier, 40f)
            val cornerRadius = 12f
            val clippedBox = eh.a_2.z(iconBoxSize, m0.f_2.a(cornerRadius))
            val accentColor = this.accentColor
            val iconBoxModifier = androidx.compose.foundation.a_2.b(clippedBox, t1.w_2.b(0.1f, accentColor), t1.s0.a)
            val boxPolicy = g0.o_2.e(m1.b_2.v, false)
            val boxKeyHash = composerImpl.P
            val boxLocals = composerImpl.m()
            val boxModifier = m1.a_2.c(composer, iconBoxModifier)
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.i0()
            }
            a1.e_2.a0(composer, boxPolicy, setMeasurePolicy)
            a1.e_2.a0(composer, boxLocals, setLocals)
            if (composerImpl.O || composerImpl.L() != boxKeyHash) {
                t0.a_2.B(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
            }
            a1.e_2.a0(composer, boxModifier, setModifier)
            // Drawn at size 22 in accentColor; the theme card uses the same s1.i_2.m() image.
            x0.c3_2.b(s1.i_2.m(), null, androidx.compose.foundation.layout.c_2.m(modifier, 22f), accentColor, composer, 432, 0)
            // afterIcon and afterTitle both receive composerImpl, true, the base modifier and
            // corner radius 12, and they bracket the title text.
            LayoutOutlines.afterIcon(composerImpl, true, modifier, cornerRadius, composer)
            val title = Strings.mediaBackgroundColor
            val typographyLocal = x0.wa_2.a
            // The title uses field h of the typography value read via x0.wa_2.a; every card header
            // uses that same field.
            x0.y9.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                0, ((composer as a1.r).k(typographyLocal) as x0.va_2).h, composer, 0, 0, 65534)
            LayoutOutlines.afterTitle(composerImpl, true, modifier, cornerRadius, composer)
            val chipSpacing = 10f
            // A spacing of 10 is applied on both axes of the g0.j0_2.a flow. Its content is the
            // nested variant-0 instance, whose invoke routes to the swatch overload.
            g0.j0_2.a(null, g0.h_2.h(chipSpacing), g0.h_2.h(chipSpacing), 0, 0, null,
                i1.d_2.d(-590349582, true, SettingsPanelLambda(items, selectedValue, accentColor, onSelect, 0), composer),
                composer, 1573296, 57)
            // A single p(true) follows all three nested nodes and the LayoutOutlines calls; no
            // other p(true) appears in this method.
            composerImpl.p(true)
        }
    }

    /**
     * Card 2 has the same column, header row and icon box as card 1, but with icon u0.i_2.h(),
     * title Strings.wpSiteLanguage, spacing 8, and OptionChipsContent as the flow content instead
     * of swatches.
     */
    private fun siteLanguageCard(columnScope: g0.w_2, composer: a1.n_2, changed: Int) {
        if ((changed and 0x51) == 16 && (composer as a1.r).C()) {
            (composer as a1.r).P()
        } else {
            val padding = 16f
            val modifier = m1.n_2.a
            val paddedModifier = androidx.compose.foundation.layout.a_2.k(modifier, padding)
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
            val centerVertically = m1.b_2.B
            val rowPolicy = g0.j1_2.b(g0.h_2.a, centerVertically, composer, 48)
            val rowKeyHash = composerImpl.P
            val rowLocals = composerImpl.m()
            val rowModifier = m1.a_2.c(composer, modifier)
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.i0()
            }
            a1.e_2.a0(composer, rowPolicy, setMeasurePolicy)
            a1.e_2.a0(composer, rowLocals, setLocals)
            if (composerImpl.O || composerImpl.L() != rowKeyHash) {
                t0.a_2.B(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
            }
            a1.e_2.a0(composer, rowModifier, setModifier)
            val iconBoxSize = androidx.compose.foundation.layout.c_2.m(modifier, 40f)
            val cornerRadius = 12f
            val clippedBox = eh.a_2.z(iconBoxSize, m0.f_2.a(cornerRadius))
            val accentColor = this.accentColor
            val iconBoxModifier = androidx.compose.foundation.a_2.b(clippedBox, t1.w_2.b(0.1f, accentColor), t1.s0.a)
            val boxPolicy = g0.o_2.e(m1.b_2.v, false)
            val boxKeyHash = composerImpl.P
            val boxLocals = composerImpl.m()
            val boxModifier = m1.a_2.c(composer, iconBoxModifier)
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.i0()
            }
            a1.e_2.a0(composer, boxPolicy, setMeasurePolicy)
            a1.e_2.a0(composer, boxLocals, setLocals)
            if (composerImpl.O || composerImpl.L() != boxKeyHash) {
                t0.a_2.B(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
            }
            a1.e_2.a0(composer, boxModifier, setModifier)
            x0.c3_2.b(u0.i_2.h(), null, androidx.compose.foundation.layout.c_2.m(modifier, 22f), accentColor, composer, 432, 0)
            LayoutOutlines.afterIcon(composerImpl, true, modifier, cornerRadius, composer)
            val title = Strings.wpSiteLanguage
            val typographyLocal = x0.wa_2.a
            x0.y9.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                ((composer as a1.r).k(typographyLocal) as x0.va_2).h, composer, 0, 0, 65534)
            LayoutOutlines.afterTitle(composerImpl, true, modifier, cornerRadius, composer)
            val chipSpacing = 8f
            // items, selectedValue and onSelect are handed on unchanged along with 3; accentColor
            // is not passed to this content, so items for variant 2 must suit OptionChipsContent.
            g0.j0_2.a(null, g0.h_2.h(chipSpacing), g0.h_2.h(chipSpacing), 0, 0, null,
                i1.d_2.d(551335079, true, OptionChipsContent(items, selectedValue, onSelect, 3), composer),
                composer, 1573296, 57)
            composerImpl.p(true)
        }
    }

    // Permalink options; each item is a (value, label, icon) triple.
    private fun permalinkCard(columnScope: g0.w_2, composer: a1.n_2, changed: Int) {
        // Card 3 skips on the same flag test; otherwise it draws the shared header and then one
        // full-width row per triple.
        if ((changed and 0x51) == 16 && (composer as a1.r).C()) {
            (composer as a1.r).P()
        } else {
            val padding = 16f
            val modifier = m1.n_2.a
            val paddedModifier = androidx.compose.foundation.layout.a_2.k(modifier, padding)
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
            val centerVertically = m1.b_2.B
            val rowPolicy = g0.j1_2.b(g0.h_2.a, centerVertically, composer, 48)
            val rowKeyHash = composerImpl.P
            val rowLocals = composerImpl.m()
            val rowModifier = m1.a_2.c(composer, modifier)
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.i0()
            }
            a1.e_2.a0(composer, rowPolicy, setMeasurePolicy)
            a1.e_2.a0(composer, rowLocals, setLocals)
            if (composerImpl.O || composerImpl.L() != rowKeyHash) {
                t0.a_2.B(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
            }
            a1.e_2.a0(composer, rowModifier, setModifier)
            val iconBoxSize = androidx.compose.foundation.layout.c_2.m(modifier, 40f)
            val cornerRadius = 12f
            val clippedBox = eh.a_2.z(iconBoxSize, m0.f_2.a(cornerRadius))
            val accentColor = this.accentColor
            val iconBoxModifier = androidx.compose.foundation.a_2.b(clippedBox, t1.w_2.b(0.1f, accentColor), t1.s0.a)
            val boxPolicy = g0.o_2.e(m1.b_2.v, false)
            val boxKeyHash = composerImpl.P
            val boxLocals = composerImpl.m()
            val boxModifier = m1.a_2.c(composer, iconBoxModifier)
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.i0()
            }
            a1.e_2.a0(composer, boxPolicy, setMeasurePolicy)
            a1.e_2.a0(composer, boxLocals, setLocals)
            if (composerImpl.O || composerImpl.L() != boxKeyHash) {
                t0.a_2.B(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
            }
            a1.e_2.a0(composer, boxModifier, setModifier)
            x0.c3_2.b(s1.i_2.j(), null, androidx.compose.foundation.layout.c_2.m(modifier, 22f), accentColor, composer, 432, 0)
            LayoutOutlines.afterIcon(composerImpl, true, modifier, cornerRadius, composer)
            val title = Strings.wpPermalink
            val typographyLocal = x0.wa_2.a
            x0.y9.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                ((composer as a1.r).k(typographyLocal) as x0.va_2).h, composer, 0, 0, 65534)
            LayoutOutlines.afterTitle(composerImpl, true, modifier, cornerRadius, composer)
            // V(1873350217) opens before the loop and is closed by the p(false) after it, so all
            // option rows sit between the two calls.
            composerImpl.V(1873350217)
            // Each item must be a Triple whose first two components are Strings and whose third is
            // a y1.e_2. value is the selection key, while label and icon go only to
            // PermalinkOptionContent. An empty list leaves just the header.
            for ((value, label, icon) in items as List<Triple<String, String, y1.e_2>>) {
                val selected = selectedValue == value
                val optionModifier = androidx.compose.foundation.layout.a_2.m(
                    androidx.compose.foundation.layout.c_2.e(modifier, 1f), 0f, 2f, 1)
                val optionShape = m0.f_2.a(8f)
                // A selected row gets accentColor at alpha 0.08 and the others use t1.w_2.j_2 as
                // is. For values "a" and "b" with selectedValue "b", only the second row is
                // tinted.
                val containerColor = if (selected) {
                    t1.w_2.b(0.08f, accentColor)
                } else {
                    t1.w_2.j_2
                }
                composerImpl.V(-1883092576)
                val onSelect = this.onSelect
                // Recreate the click callback only when its inputs change.
                val inputsChanged = composerImpl.f(onSelect) or composerImpl.f(value)
                var onClick = composerImpl.L()
                if (inputsChanged || onClick === a1.m_2.a) {
                    // The callback binds value; its first argument here is 10, where the swatches
                    // use 5 and the theme rows use 12.
                    onClick = DeferredStringCallback(10, value, onSelect)
                    composerImpl.f0(onClick)
                }
                composerImpl.p(false)
                // Rows get full width from c_2.e(modifier, 1f), corner 8 and no border.
                // PermalinkOptionContent receives onSelect as well as the callback's inputs.
                x0.p8.c(onClick as () -> Unit, optionModifier, false, optionShape, containerColor, 0L, 0f, 0f, null, null,
                    i1.d_2.d(-2010334661, true, PermalinkOptionContent(selected, onSelect, value, accentColor, icon, label), composer),
                    composer, 48, 996)
            }
            composerImpl.p(false)
            composerImpl.p(true)
        }
    }

    /**
     * Draws the card for any variant outside 0 to 3. The header skips the afterTitle call the
     * other cards make and is followed by an optional summary surface, an afterThemeHeader spacer,
     * and then either one row per theme or a single placeholder surface. items must be a List of
     * Strings, and selectedValue picks the active one.
     */
    private fun themePanelCard(columnScope: g0.w_2, composer: a1.n_2, changed: Int) {
        if ((changed and 0x51) == 16 && (composer as a1.r).C()) {
            (composer as a1.r).P()
        } else {
            val padding = 16f
            val modifier = m1.n_2.a
            val paddedModifier = androidx.compose.foundation.layout.a_2.k(modifier, padding)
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
            val centerVertically = m1.b_2.B
            val rowPolicy = g0.j1_2.b(g0.h_2.a, centerVertically, composer, 48)
            val rowKeyHash = composerImpl.P
            val rowLocals = composerImpl.m()
            val rowModifier = m1.a_2.c(composer, modifier)
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.i0()
            }
            a1.e_2.a0(composer, rowPolicy, setMeasurePolicy)
            a1.e_2.a0(composer, rowLocals, setLocals)
            if (composerImpl.O || composerImpl.L() != rowKeyHash) {
                t0.a_2.B(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
            }
            a1.e_2.a0(composer, rowModifier, setModifier)
            val iconBoxSize = androidx.compose.foundation.layout.c_2.m(modifier, 40f)
            val cornerRadius = 12f
            val clippedBox = eh.a_2.z(iconBoxSize, m0.f_2.a(cornerRadius))
            val accentColor = this.accentColor
            val iconBoxModifier = androidx.compose.foundation.a_2.b(clippedBox, t1.w_2.b(0.1f, accentColor), t1.s0.a)
            val boxPolicy = g0.o_2.e(m1.b_2.v, false)
            val boxKeyHash = composerImpl.P
            val boxLocals = composerImpl.m()
            val boxModifier = m1.a_2.c(composer, iconBoxModifier)
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.i0()
            }
            a1.e_2.a0(composer, boxPolicy, setMeasurePolicy)
            a1.e_2.a0(composer, boxLocals, setLocals)
            if (composerImpl.O || composerImpl.L() != boxKeyHash) {
                t0.a_2.B(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
            }
            a1.e_2.a0(composer, boxModifier, setModifier)
            x0.c3_2.b(s1.i_2.m(), null, androidx.compose.foundation.layout.c_2.m(modifier, 22f), accentColor, composer, 432, 0)
            LayoutOutlines.afterIcon(composerImpl, true, modifier, cornerRadius, composer)
            val strings = Strings
            val title = strings.wpThemePanel
            val typographyLocal = x0.wa_2.a
            x0.y9.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                (composerImpl.k(typographyLocal) as x0.va_2).h, composer, 0, 0, 65534)
            composerImpl.V(-1277446107)
            val themes = items
            // The 8 spacer and the summary surface appear only when themes is non-empty;
            // ThemeSummaryContent receives the full list and accentColor on a background of accent
            // at alpha 0.12.
            if (!themes.isEmpty()) {
                g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.q(modifier, 8f))
                x0.p8.a(null, m0.f_2.a(10f), t1.w_2.b(0.12f, accentColor), 0L, 0f, 0f, null,
                    i1.d_2.d(-1299721321, true, ThemeSummaryContent(themes, accentColor, 3), composer), composer, 12582912, 121)
            }
            // afterThemeHeader is called with false and true, and its result serves as a spacer
            // modifier whether or not there are themes.
            g0.b_2.a(composer, LayoutOutlines.afterThemeHeader(composerImpl, false, true, modifier, cornerRadius))
            if (!themes.isEmpty()) {
                composerImpl.V(-880990089)
                composerImpl.V(-1968081948)
                // When selectedValue is null, the ActiveThemeContent surface is skipped and no row
                // below matches, since each theme is a non-null String.
                val activeTheme = selectedValue
                if (activeTheme != null) {
                    x0.p8.a(androidx.compose.foundation.layout.c_2.e(modifier, 1f), m0.f_2.a(8f),
                        t1.w_2.b(0.06f, accentColor), 0L, 0f, 0f, null,
                        i1.d_2.d(1138161759, true, ActiveThemeContent(accentColor, activeTheme, 13), composer), composer, 12582918, 120)
                }
                composerImpl.p(false)
                val spacing = 8f
                // spacing 8 is both this spacer's height and, further down, the corner size of
                // each theme row.
                g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.g(modifier, spacing))
                val installedTitle = strings.wpInstalledThemes
                val installedTitleStyle = (composerImpl.k(typographyLocal) as x0.va_2).n
                x0.y9.b(installedTitle, null, (composerImpl.k(x0.j1_2.a) as x0.h1_2).s, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, installedTitleStyle, composer, 0, 0, 65530)
                g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.g(modifier, 6f))
                for (theme in themes as List<String>) {
                    // Worked case: themes ["a", "b"] with selectedValue "b" tint the "b" row with
                    // accent at 0.08 and draw the "a" row at alpha 0.3 of field r.
                    val selected = theme == activeTheme
                    val optionModifier = androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.layout.c_2.e(modifier, 1f), 0f, 2f, 1)
                    val optionShape = m0.f_2.a(spacing)
                    composerImpl.V(-1968015955)
                    val containerColor = if (selected) {
                        t1.w_2.b(0.08f, accentColor)
                    } else {
                        t1.w_2.b(0.3f, (composerImpl.k(x0.j1_2.a) as x0.h1_2).r)
                    }
                    composerImpl.p(false)
                    composerImpl.V(-1277347351)
                    val onSelect = this.onSelect
                    // Recreate the click callback only when its inputs change.
                    val inputsChanged = composerImpl.f(onSelect) or composerImpl.f(theme)
                    var onClick = composerImpl.L()
                    if (inputsChanged || onClick === a1.m_2.a) {
                        // Binds theme with first argument 12 and is reused under the same rule as
                        // the swatch callbacks.
                        onClick = DeferredStringCallback(12, theme, onSelect)
                        composerImpl.f0(onClick)
                    }
                    composerImpl.p(false)
                    // ThemeOptionContent receives selected, onSelect, theme and accentColor; the
                    // row modifier and the corner of 8 match the permalink rows.
                    x0.p8.c(onClick as () -> Unit, optionModifier, false, optionShape, containerColor, 0L, 0f, 0f, null, null,
                        i1.d_2.d(-1033323331, true, ThemeOptionContent(selected, onSelect, theme, accentColor), composer),
                        composer, 48, 996)
                }
                composerImpl.p(false)
            } else {
                composerImpl.V(-877692836)
                // For an empty list, one full-width placeholder surface shows
                // PanelSingletons.noThemesContent on field r at alpha 0.3, the same color as
                // unselected theme rows.
                x0.p8.a(androidx.compose.foundation.layout.c_2.e(modifier, 1f), m0.f_2.a(8f),
                    t1.w_2.b(0.3f, (composerImpl.k(x0.j1_2.a) as x0.h1_2).r), 0L, 0f, 0f, null,
                    PanelSingletons.noThemesContent, composer, 12582918, 120)
                composerImpl.p(false)
            }
            // This p(true) closes the card after either branch.
            composerImpl.p(true)
        }
    }
}
