/*
 * Draws one module card as a tree of layout nodes: an outer row holds a gradient accent bar and a
 * padded inner row, which holds an icon box, a column and one trailing element. The column holds a
 * title row (title plus an optional featured badge), an author/version line and a row of two
 * chips. Every node is opened with the same composer sequence and later closed with
 * composer.p(true); the seven openings and seven p(true) calls pair up, so adding or removing a
 * node means changing both ends. The loading and showSlider flags pick the trailing element: a
 * badge, a progress indicator with a percent label, or a button bound to sliderState.
 */
package app.ui6

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.VerticalAlignElement
import app.catalog.ModuleChipContent
import app.common.FloatSupplierAction
import app.community2.AppStoreItem

/** Content of a module card: accent bar, icon, title/meta column and a trailing status or action. */
class EnhancedCardContent(
    val containerColor: Long,
    val loading: Boolean,
    val showSlider: Boolean,
    val sliderState: ValueSetterAction<UserlandModule>,
    val moduleInfo: AppStoreItem,
    val accentColor: Long,
    val progress: Float
) : Function3<g0.w_2, a1.n_2, Int, Unit> {
    /**
     * Builds the whole card in one pass; themeMarker is cast to a1.r and used as the composer for
     * every node, and sourceTree is read only by the check below.
     */
    override fun invoke(card: g0.w_2, themeMarker: a1.n_2, sourceTree: Int) {
        // Skip recomposition when nothing changed
        if ((sourceTree and 0x51) == 16 && (themeMarker as a1.r).C()) {
            (themeMarker as a1.r).P()
        } else {
            // The base modifier that the bar, icon box, title row, chip row and every sized
            // trailing element start from.
            val emptyModifier = m1.n_2.a
            val outerRowModifier = androidx.compose.foundation.layout.c_2.e(emptyModifier, 1.0f)
            // Unlike the inner rows, this policy is built with m1.b_2.A and flag 0, not with
            // centerVertically and 54.
            val outerRowPolicy = g0.j1_2.b(g0.h_2.a, m1.b_2.A, themeMarker, 0)
            val composer = themeMarker as a1.r

            // Outer row node
            val outerRowKeyHash = composer.P
            // The key hash, locals and materialized modifier are read before the node is opened
            // and written into it right after, so these three reads must stay ahead of
            // composer.Z().
            val outerRowLocals = composer.m()
            val outerRowMaterialized = m1.a_2.c(themeMarker, outerRowModifier)
            val nodeFactory = k2.j.b
            composer.Z()
            // composer.O picks the path: when true a new node is created from nodeFactory,
            // otherwise i0() runs instead.
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.i0()
            }
            // The setters from k2.j are kept in locals and reused by every later node, which
            // writes them in the same order: measure policy, locals, key hash, modifier.
            val setMeasurePolicy = k2.j.f
            a1.e_2.a0(themeMarker, outerRowPolicy, setMeasurePolicy)
            val setLocals = k2.j.e
            a1.e_2.a0(themeMarker, outerRowLocals, setLocals)
            val setKeyHash = k2.j.g
            // The key hash is written only when composer.O is set or the value returned by L()
            // differs from the hash captured above.
            if (composer.O || composer.L() != outerRowKeyHash) {
                t0.a_2.B(outerRowKeyHash, composer, outerRowKeyHash, setKeyHash)
            }
            val setModifier = k2.j.d
            a1.e_2.a0(themeMarker, outerRowMaterialized, setModifier)

            // Accent bar with a vertical gradient
            val barSizeModifier = androidx.compose.foundation.layout.c_2.g(
                androidx.compose.foundation.layout.c_2.q(emptyModifier, 3.5f), 80f
            )
            val centerVertically = m1.b_2.B
            val barModifier = barSizeModifier.i(VerticalAlignElement())
            val barColor = containerColor
            // All three stops are built from containerColor, with 0.0, 0.8 and 0.0, so the first
            // and last stops are identical and only the middle one differs.
            val gradientStart = t1.w_2.b(0.0f, barColor)
            val startColor = t1.w_2(gradientStart)
            val gradientMiddle = t1.w_2.b(0.8f, barColor)
            val middleColor = t1.w_2(gradientMiddle)
            val gradientEnd = t1.w_2.b(0.0f, barColor)
            val gradient = l7.n_2.p(bf.p_2.y0(arrayOf(startColor, middleColor, t1.w_2(gradientEnd))), 0.0f, 14)
            val dp2 = 2f
            // dp2 feeds m0.f_2.a here and is passed again to the icon surface below, so changing
            // it affects both.
            g0.o_2.a(androidx.compose.foundation.a_2.a(barModifier, gradient, m0.f_2.a(dp2), 4), themeMarker, 0)

            // Inner row node
            val weightedModifier = com.android.billingclient.api.f_2.O()
            val dp10 = 10f
            val dp14 = 14f
            // The first padding value is 10 and the remaining three are 14.
            val paddedModifier = androidx.compose.foundation.layout.a_2.n(weightedModifier, dp10, dp14, dp14, dp14)
            // Children are spaced by dp14 and aligned with centerVertically; the title and chip
            // rows reuse this policy shape with spacings of 6 and 8.
            val innerRowPolicy = g0.j1_2.b(g0.h_2.h(dp14), centerVertically, themeMarker, 54)
            val innerRowKeyHash = composer.P
            val innerRowLocals = composer.m()
            val innerRowMaterialized = m1.a_2.c(themeMarker, paddedModifier)
            composer.Z()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.i0()
            }
            a1.e_2.a0(themeMarker, innerRowPolicy, setMeasurePolicy)
            a1.e_2.a0(themeMarker, innerRowLocals, setLocals)
            if (composer.O || composer.L() != innerRowKeyHash) {
                t0.a_2.B(innerRowKeyHash, composer, innerRowKeyHash, setKeyHash)
            }
            a1.e_2.a0(themeMarker, innerRowMaterialized, setModifier)

            // Icon box node
            val iconBoxPolicy = g0.o_2.e(m1.b_2.r, false)
            val iconBoxKeyHash = composer.P
            val iconBoxLocals = composer.m()
            val iconBoxMaterialized = m1.a_2.c(themeMarker, emptyModifier)
            composer.Z()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.i0()
            }
            a1.e_2.a0(themeMarker, iconBoxPolicy, setMeasurePolicy)
            a1.e_2.a0(themeMarker, iconBoxLocals, setLocals)
            if (composer.O || composer.L() != iconBoxKeyHash) {
                t0.a_2.B(iconBoxKeyHash, composer, iconBoxKeyHash, setKeyHash)
            }
            a1.e_2.a0(themeMarker, iconBoxMaterialized, setModifier)
            // The same item feeds every slot below: the icon gets ModuleInfoSlot with 0, and the
            // second chip gets it with 1.
            val module = moduleInfo
            x0.p8.a(
                androidx.compose.foundation.layout.c_2.m(emptyModifier, 60f), m0.f_2.a(15f), x0.w3_2.z(themeMarker).G,
                0L, 0.0f, dp2, null,
                i1.d_2.d(48154517, true, ModuleInfoSlot(module, 0), themeMarker), themeMarker, 12779526, 88
            )
            // Closes the icon box node.
            composer.p(true)

            // Column node with title, meta line and chips
            val columnModifier = com.android.billingclient.api.f_2.O()
            // Column children are spaced by 4f and aligned with m1.b_2.D.
            val columnPolicy = g0.t_2.a(g0.h_2.h(4f), m1.b_2.D, themeMarker, 6)
            val columnKeyHash = composer.P
            val columnLocals = composer.m()
            val columnMaterialized = m1.a_2.c(themeMarker, columnModifier)
            composer.Z()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.i0()
            }
            a1.e_2.a0(themeMarker, columnPolicy, setMeasurePolicy)
            a1.e_2.a0(themeMarker, columnLocals, setLocals)
            if (composer.O || composer.L() != columnKeyHash) {
                t0.a_2.B(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            a1.e_2.a0(themeMarker, columnMaterialized, setModifier)

            // Title row node
            val dp6 = 6f
            val titleRowPolicy = g0.j1_2.b(g0.h_2.h(dp6), centerVertically, themeMarker, 54)
            val titleRowKeyHash = composer.P
            val titleRowLocals = composer.m()
            val titleRowMaterialized = m1.a_2.c(themeMarker, emptyModifier)
            composer.Z()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.i0()
            }
            a1.e_2.a0(themeMarker, titleRowPolicy, setMeasurePolicy)
            a1.e_2.a0(themeMarker, titleRowLocals, setLocals)
            if (composer.O || composer.L() != titleRowKeyHash) {
                t0.a_2.B(titleRowKeyHash, composer, titleRowKeyHash, setKeyHash)
            }
            a1.e_2.a0(themeMarker, titleRowMaterialized, setModifier)
            val title = module.name
            val titleStyle = x0.w3_2.E(themeMarker).i
            // fontWeight is read once here and reused for the percent label in the slider branch.
            val fontWeight = y2.k_2.x
            // Inlined weight argument check
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
            }
            // Weight 1.0 with fill set to false lets the title take the row space left beside the
            // featured badge.
            x0.y9.b(
                title, LayoutWeightElement(1.0f, false), 0L, 0L, null, fontWeight, null, 0L, null, null, 0L, 2, false, 1, 0,
                titleStyle, themeMarker, 196608, 3120, 55260
            )
            // V(-447003621) runs before the if and p(false) runs after it, so this group is opened
            // and closed whether or not the module is featured.
            composer.V(-447003621)
            if (module.featured) {
                x0.p8.a(
                    null, m0.f_2.a(dp6), t1.w_2.b(0.12f, t1.s0.d(4294286859L)), 0L, 0.0f, 0.0f, null,
                    CatalogCardSlots.featuredBadge, themeMarker, 12583296, 121
                )
            }
            // p(false) ends the badge group, and the p(true) that follows closes the title row
            // node.
            composer.p(false)
            composer.p(true)

            // Meta line: author and version
            val metaText = "${module.author} \u00b7 v${module.version}"
            val metaStyle = x0.w3_2.E(themeMarker).l
            x0.y9.b(
                metaText, null, t1.w_2.b(0.7f, x0.w3_2.z(themeMarker).s), 0L, null, null, null, ld.l_2.d0(0.2), null, null,
                0L, 0, false, 1, 0, metaStyle, themeMarker, 12582912, 3072, 57210
            )

            // Chip row node
            val chipRowPolicy = g0.j1_2.b(g0.h_2.h(8f), centerVertically, themeMarker, 54)
            val chipRowKeyHash = composer.P
            val chipRowLocals = composer.m()
            val chipRowMaterialized = m1.a_2.c(themeMarker, emptyModifier)
            composer.Z()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.i0()
            }
            a1.e_2.a0(themeMarker, chipRowPolicy, setMeasurePolicy)
            a1.e_2.a0(themeMarker, chipRowLocals, setLocals)
            if (composer.O || composer.L() != chipRowKeyHash) {
                t0.a_2.B(chipRowKeyHash, composer, chipRowKeyHash, setKeyHash)
            }
            a1.e_2.a0(themeMarker, chipRowMaterialized, setModifier)
            // accentColor feeds both the chip surface's colour argument (with 0.1) and its
            // ModuleChipContent, so one value drives both.
            val chipShape = m0.f_2.a(dp6)
            val chipColor = accentColor
            x0.p8.a(
                null, chipShape, t1.w_2.b(0.1f, chipColor), 0L, 0.0f, 0.0f, null,
                i1.d_2.d(-2055654368, true, ModuleChipContent(chipColor, module, 4), themeMarker), themeMarker, 12582912, 121
            )
            // The second chip takes its colour from the theme instead of accentColor.
            x0.p8.a(
                null, m0.f_2.a(dp6), x0.w3_2.z(themeMarker).H, 0L, 0.0f, 0.0f, null,
                i1.d_2.d(812249943, true, ModuleInfoSlot(module, 1), themeMarker), themeMarker, 12582912, 121
            )
            // The first p(true) closes the chip row and the second closes the column, which
            // returns to the inner row for the trailing element.
            composer.p(true)
            composer.p(true)

            // Trailing status badge, progress indicator or action button
            if (loading) {
                composer.V(1866963320)
                val badgeShape = m0.f_2.a(dp10)
                val badgeColor = t1.w_2.b(0.12f, t1.s0.d(4283215696L))
                // The badge uses the same 34f height value and dp10 shape as the button in the
                // last branch.
                x0.p8.a(
                    androidx.compose.foundation.layout.c_2.g(emptyModifier, 34f), badgeShape, badgeColor, 0L, 0.0f, 0.0f, null,
                    CatalogCardSlots.loadingBadge, themeMarker, 12583302, 120
                )
                composer.p(false)
            } else if (showSlider) {
                composer.V(1868094572)
                // The 36f box holds both the 30f indicator and the percent label, aligned by
                // m1.b_2.v.
                val progressBoxModifier = androidx.compose.foundation.layout.c_2.m(emptyModifier, 36f)
                val progressBoxPolicy = g0.o_2.e(m1.b_2.v, false)
                val progressBoxKeyHash = composer.P
                val progressBoxLocals = composer.m()
                val progressBoxMaterialized = m1.a_2.c(themeMarker, progressBoxModifier)
                composer.Z()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.i0()
                }
                a1.e_2.a0(themeMarker, progressBoxPolicy, setMeasurePolicy)
                a1.e_2.a0(themeMarker, progressBoxLocals, setLocals)
                if (composer.O || composer.L() != progressBoxKeyHash) {
                    t0.a_2.B(progressBoxKeyHash, composer, progressBoxKeyHash, setKeyHash)
                }
                a1.e_2.a0(themeMarker, progressBoxMaterialized, setModifier)
                val indicatorModifier = androidx.compose.foundation.layout.c_2.m(emptyModifier, 30f)
                val strokeWidth = 2.5f
                val indicatorColor = x0.w3_2.z(themeMarker).a
                val trackColor = x0.w3_2.z(themeMarker).c
                composer.V(23815565)
                val currentProgress = progress
                val progressChanged = composer.c(currentProgress)
                var progressProvider = composer.L()
                // Remember the progress provider until the progress value changes
                if (progressChanged || progressProvider == a1.m_2.a) {
                    // The stored value is later cast to () -> Float, so whatever is stored here
                    // must have that type or the cast throws.
                    progressProvider = FloatSupplierAction(currentProgress, 3)
                    composer.f0(progressProvider)
                }
                val progressLambda = progressProvider as () -> Float
                composer.p(false)
                x0.q5_2.a(progressLambda, indicatorModifier, indicatorColor, strokeWidth, trackColor, 0, 0.0f, themeMarker, 3120, 96)
                // Example: progress 0.456 gives 45.6, which toInt truncates to 45, so the label
                // reads "45" with no percent sign; 1.0 gives "100".
                val percentText = (currentProgress * 100).toInt().toString()
                val percentSize = ld.l_2.e0(8)
                x0.y9.b(
                    percentText, null, x0.w3_2.z(themeMarker).a, percentSize, null, fontWeight, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, themeMarker, 199680, 0, 131026
                )
                // p(true) closes the progress box, and p(false) ends the slider group.
                composer.p(true)
                composer.p(false)
            } else {
                composer.V(1869064376)
                val horizontalPadding = 12f
                val contentPadding = g0.f1_2(horizontalPadding, dp6, horizontalPadding, dp6)
                val buttonShape = m0.f_2.a(dp10)
                val buttonModifier = androidx.compose.foundation.layout.c_2.g(emptyModifier, 34f)
                // sliderState is passed as the button's first argument; this is the only place
                // that field is read.
                val buttonContent: i1.c_2 = CatalogCardSlots.buttonLabel
                x0.w3_2.g(
                    sliderState, buttonModifier, false, buttonShape, null, null, contentPadding, buttonContent, themeMarker,
                    817889328, 372
                )
                composer.p(false)
            }
            // These close the inner row and then the outer row, and they run after every trailing
            // branch.
            composer.p(true)
            composer.p(true)
        }
    }
}
