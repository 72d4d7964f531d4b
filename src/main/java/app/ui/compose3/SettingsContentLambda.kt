/*
 * Builds the settings screen for the composer passed as the first argument; bits of the second
 * argument decide whether an unchanged group can be skipped. Case 0 emits an outer column with a
 * top bar, then an inner column holding a text field bound to titleState, a lazy row driven by
 * descState and a weighted lazy column built from entries, entryList, descState, titleState, items
 * and scope. Any other caseIndex emits a surface whose content is a fresh instance of this class
 * with caseIndex 0, so the case 0 layout is reused rather than duplicated. Each column node is
 * opened, configured through the k2.j setters in a fixed order, and closed innermost first.
 */
package app.ui.compose3

import androidx.compose.foundation.layout.LayoutWeightElement
import app.ui6.ConfigChangeHandler
import kotlin.jvm.internal.Lambda

/**
 * Composable content lambda.
 *
 * caseIndex 0 draws the column with the top bar, the text field, the lazy row and the weighted lazy column;
 * any other value wraps the case 0 content in a surface sized to 95% x 85% of the available space.
 */
class SettingsContentLambda(
    val onBack: () -> Unit,
    val items: Set<*>,
    val titleState: androidx.compose.runtime.MutableState<String>,
    val descState: androidx.compose.runtime.MutableState<*>,
    val entries: LinkedHashMap<*, *>,
    val entryList: ArrayList<*>,
    val scope: ConfigChangeHandler,
    val caseIndex: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Both branches return Unit. p1 must be the composer and p2 a Number, or the casts throw
     * ClassCastException before anything is drawn.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val result = Unit
        val modifier = m1.n_2.a
        return when (caseIndex) {
            0 -> {
                val composer = p1 as a1.n_2
                // Nothing changed and the composer may skip this group
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val skipComposer = composer as a1.r
                    if (skipComposer.C()) {
                        skipComposer.P()
                        return result
                    }
                }
                val arrangement = g0.h_2.c
                val alignment = m1.b_2.D
                // The outer and inner columns build their policies from the same arrangement and
                // alignment pair, so both use one layout setup.
                val columnPolicy = g0.t_2.a(arrangement, alignment, composer, 0)
                val impl = composer as a1.r
                val keyHash = impl.P
                val localMap = impl.m()
                // The modifier is materialized before the node opens, so it is ready for the
                // setModifier step that ends the node setup.
                val materialized = m1.a_2.c(composer, modifier)
                val constructor = k2.j.b
                // Outer column node
                impl.Z()
                // The constructor is used only when impl.O holds, and impl.i0 is called otherwise;
                // the setters below run on either path.
                if (impl.O) {
                    impl.l(constructor)
                } else {
                    impl.i0()
                }
                val setMeasurePolicy = k2.j.f
                a1.e_2.a0(composer, columnPolicy, setMeasurePolicy)
                val setLocals = k2.j.e
                a1.e_2.a0(composer, localMap, setLocals)
                val setKeyHash = k2.j.g
                // The key hash setter runs only in the impl.O case or when the value read back
                // differs from keyHash, so an unchanged hash is not applied again.
                if (impl.O || impl.L() != keyHash) {
                    t0.a_2.B(keyHash, impl, keyHash, setKeyHash)
                }
                val setModifier = k2.j.d
                a1.e_2.a0(composer, materialized, setModifier)
                // The top bar gets two composable lambdas keyed -862638031 and -712066584; the
                // first captures only onBack, the second captures onBack and items.
                x0.t_2.b(
                    w3_2.j, null, i1.d_2.d(-862638031, true, components.y_2(14, onBack), composer),
                    i1.d_2.d(-712066584, true, b0.v0(9, onBack, items), composer), 0.0f, null, null, composer, 3462,
                    242,
                )
                val contentModifier = androidx.compose.foundation.layout.a_2.m(
                    androidx.compose.foundation.layout.c_2.c, 16f,
                    0.0f, 2,
                )
                // Inner column node
                val innerPolicy = g0.t_2.a(arrangement, alignment, composer, 0)
                val innerKeyHash = impl.P
                val innerLocalMap = impl.m()
                val innerMaterialized = m1.a_2.c(composer, contentModifier)
                impl.Z()
                if (impl.O) {
                    impl.l(constructor)
                } else {
                    impl.i0()
                }
                a1.e_2.a0(composer, innerPolicy, setMeasurePolicy)
                a1.e_2.a0(composer, innerLocalMap, setLocals)
                if (impl.O || impl.L() != innerKeyHash) {
                    t0.a_2.B(innerKeyHash, impl, innerKeyHash, setKeyHash)
                }
                a1.e_2.a0(composer, innerMaterialized, setModifier)
                val defaultItems: List<*> = ContentDefaults.items
                val value = titleState.value
                // Remembered value-change callback
                impl.V(415425461)
                var onValueChange = impl.L()
                val empty = a1.m_2.a
                if (onValueChange === empty) {
                    onValueChange = d0.l1_2(titleState, 16)
                    impl.f0(onValueChange)
                }
                @Suppress("UNCHECKED_CAST")
                val onValueChangeAction = onValueChange as (String) -> Unit
                impl.p(false)
                val fieldModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                val placeholderLambda = w3_2.l
                val leadingIconLambda = w3_2.m
                // The trailing icon lambda also captures titleState, so it reads the same text the
                // field edits.
                val trailingIconLambda = i1.d_2.d(-309792327, true, j3.d_2(titleState, 8), composer)
                // The 12f value is used twice: it goes through m0.f_2.a, the same helper that
                // builds the surface shape, and it is the argument of both c_2.g gap modifiers
                // placed after the field and after the row.
                val spacing = 12f
                t8.a_2.n(
                    value, onValueChangeAction, fieldModifier, false, false, null, null, placeholderLambda,
                    leadingIconLambda, trailingIconLambda, null, null, false, null, null, null,
                    true, 0, 0, m0.f_2.a(spacing), null, composer, 918553008, 12582912, 3013752,
                )
                g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.g(modifier, spacing))
                val itemSpacing = 8f
                val rowArrangement = g0.h_2.h(itemSpacing)
                // Remembered lazy row content
                impl.V(415457476)
                var rowContent = impl.L()
                if (rowContent === empty) {
                    rowContent = d0.l1_2(descState, 17)
                    impl.f0(rowContent)
                }
                @Suppress("UNCHECKED_CAST")
                val rowContentAction = rowContent as (Any?) -> Unit
                impl.p(false)
                c2.c_2.i(null, null, null, rowArrangement, null, null, false, rowContentAction, composer, 100687872, 239)
                g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.g(modifier, spacing))
                if (!(1.0f > 0.0)) {
                    throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                }
                // With weight 1.0 and fill true, the lazy column takes the space left under the
                // field, gaps and row.
                c2.c_2.h(
                    LayoutWeightElement(1.0f, true), null, null, g0.h_2.h(itemSpacing), null, null, false,
                    g0.q_2(entries, entryList, descState, titleState, items, scope, 2), composer, 24576, 238,
                )
                // Close the inner and the outer column nodes
                impl.p(true)
                impl.p(true)
                result
            }
            else -> {
                val composer = p1 as a1.n_2
                // Nothing changed and the composer may skip this group
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val skipComposer = composer as a1.r
                    if (skipComposer.C()) {
                        skipComposer.P()
                        return result
                    }
                }
                val surfaceModifier = androidx.compose.foundation.layout.c_2.c(
                    androidx.compose.foundation.layout.c_2.e(modifier, 0.95f), 0.85f,
                )
                // The surface shape comes from m0.f_2.a with 16f, compared with 12f for the text
                // field.
                val shape = m0.f_2.a(16f)
                val colorSchemeLocal = x0.j1_2.a
                // The surface colour is the p field of the value read from the composition local
                // x0.j1_2.a, so it follows whatever scheme is provided at this point.
                val surfaceColor = ((composer as a1.r).k(colorSchemeLocal) as x0.h1_2).p
                // The content is a new SettingsContentLambda with caseIndex 0 and the same
                // captures. Case 0 never builds another instance, so the nesting stops after one
                // level.
                x0.p8.a(
                    surfaceModifier, shape, surfaceColor, 0L, 0.0f, 0.0f, null,
                    i1.d_2.d(
                        -1938258751, true,
                        SettingsContentLambda(onBack, items, titleState, descState, entries, entryList, scope, 0),
                        composer,
                    ),
                    composer, 12582918, 120,
                )
                result
            }
        }
    }
}
