/*
 * Draws a saved-model card through the composer argument, cast to a1.r for the node calls. Both
 * modes may skip all drawing and call P() instead. The expanded layout opens a row node and then a
 * weighted column node inside it. Each node gets its measure policy, locals, key hash and modifier
 * in the same order. One or two text lines go into the column, which is then closed; the expand
 * icon is added to the row before the row is closed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.compose3

import androidx.compose.foundation.layout.LayoutWeightElement
import app.ui.ai.ProviderIcons
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.AiProvider
import com.brimevo.data.model.SavedModel

/**
 * Composable content for a saved model.
 * Mode 0 shows only the model name; any other mode shows a row with the provider icon, the model name and
 * provider name (or a placeholder when no model is set) and an expand icon.
 */
class ModelCardLambda(
    val savedModel: SavedModel?,
    val mode: Int
) : (a1.n_2, Int) -> Unit {

    override fun invoke(composer: a1.n_2, changed: Int) {
        when (mode) {
            0 -> {
                // Masking with 0xb keeps bits 0, 1 and 3, and skipping needs exactly 2 plus C()
                // true: changed 2 or 6 can skip, while 3 or 10 always draws.
                if ((changed and 0xb) == 2 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    // Mode 0 requires a non-null savedModel; null here throws
                    // NullPointerException.
                    val model = savedModel!!
                    val alias = model.alias
                    x0.y9.b(
                        alias ?: model.model.name, null, 0L, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070
                    )
                }
            }
            else -> {
                if ((changed and 0xb) == 2 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    val horizontalPadding = 12f
                    // The value 10 is both the second padding argument on the next line and the
                    // argument to g0.h_2.h for the row's measure policy.
                    val spacing = 10f
                    val modifierCompanion = m1.n_2.a
                    val rowModifier = androidx.compose.foundation.layout.a_2.l(modifierCompanion, horizontalPadding, spacing)
                    val centerVertically = m1.b_2.B
                    val rowMeasure = g0.j1_2.b(g0.h_2.h(spacing), centerVertically, composer, 54)
                    val composerImpl = composer as a1.r
                    val rowKeyHash = composerImpl.P
                    val rowLocals = composerImpl.m()
                    val rowMaterialized = m1.a_2.c(composer, rowModifier)
                    val nodeFactory = k2.j.b
                    composerImpl.Z()
                    // O picks the branch: when true the node factory is handed to l(), otherwise
                    // i0() is called; the same setters follow either way.
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.i0()
                    }
                    val setMeasurePolicy = k2.j.f
                    a1.e_2.a0(composer, rowMeasure, setMeasurePolicy)
                    val setLocals = k2.j.e
                    a1.e_2.a0(composer, rowLocals, setLocals)
                    val setKeyHash = k2.j.g
                    // The key hash setter runs only when O is true or L() no longer matches the
                    // hash read before the node was opened.
                    if (composerImpl.O || composerImpl.L() != rowKeyHash) {
                        t0.a_2.B(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                    }
                    val setModifier = k2.j.d
                    a1.e_2.a0(composer, rowMaterialized, setModifier)
                    val provider: AiProvider? = savedModel?.model?.provider
                    // The provider is null whenever savedModel is null, and ProviderIcons.icon
                    // receives it as is, with a size-28 modifier.
                    ProviderIcons.icon(provider, androidx.compose.foundation.layout.c_2.m(modifierCompanion, 28f), composer, 48)
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                    }
                    // Weight 1.0 with fill true gives the text column the width the row has left
                    // after the icon and the expand icon.
                    val weightModifier = LayoutWeightElement(1.0f, true)
                    val columnMeasure = g0.t_2.a(g0.h_2.c, m1.b_2.D, composer, 0)
                    val columnKeyHash = composerImpl.P
                    val columnLocals = composerImpl.m()
                    val columnMaterialized = m1.a_2.c(composer, weightModifier)
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.i0()
                    }
                    a1.e_2.a0(composer, columnMeasure, setMeasurePolicy)
                    a1.e_2.a0(composer, columnLocals, setLocals)
                    if (composerImpl.O || composerImpl.L() != columnKeyHash) {
                        t0.a_2.B(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                    }
                    a1.e_2.a0(composer, columnMaterialized, setModifier)
                    if (savedModel != null) {
                        // Each branch opens its own group with a distinct key and closes it with
                        // p(false), so switching between a set and an unset model swaps groups.
                        composerImpl.V(-1555369019)
                        val alias = savedModel.alias
                        val name = alias ?: savedModel.model.name
                        val typographyLocal = x0.wa_2.a
                        val titleStyle = (composerImpl.k(typographyLocal) as x0.va_2).k
                        x0.y9.b(
                            name, null, 0L, 0L, null, y2.k_2.v, null, 0L, null, null, 0L, 2, false, 1, 0,
                            titleStyle, composer, 196608, 3120, 55262
                        )
                        // The provider's display name is drawn under the title in the caption
                        // style and in color s read from x0.j1_2.a.
                        val displayName = savedModel.model.provider.displayName
                        val captionStyle = (composerImpl.k(typographyLocal) as x0.va_2).l
                        x0.y9.b(
                            displayName, null, (composerImpl.k(x0.j1_2.a) as x0.h1_2).s, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 65530
                        )
                        composerImpl.p(false)
                    } else {
                        composerImpl.V(-1554711447)
                        // With no saved model, the placeholder string takes the title style but
                        // the same color as the provider caption.
                        val noImageModel = Strings.noImageModel
                        val typographyLocal = x0.wa_2.a
                        val titleStyle = (composerImpl.k(typographyLocal) as x0.va_2).k
                        x0.y9.b(
                            noImageModel, null, (composerImpl.k(x0.j1_2.a) as x0.h1_2).s, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 65530
                        )
                        composerImpl.p(false)
                    }
                    // This p(true) closes the column node; the one after the expand icon closes
                    // the row.
                    composerImpl.p(true)
                    val expandIcon = s6.i_2.d()
                    val expand = Strings.expand
                    // The expand icon uses Strings.expand as its description and the same color s
                    // as the secondary text.
                    x0.c3_2.b(expandIcon, expand, null, (composerImpl.k(x0.j1_2.a) as x0.h1_2).s, composer, 0, 4)
                    composerImpl.p(true)
                }
            }
        }
    }
}
