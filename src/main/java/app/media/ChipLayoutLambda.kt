/*
 * Builds a chip's content as one custom layout of up to three children: an optional leading icon,
 * a label row that is always present, and an optional trailing icon. Each child is tagged with a
 * layout id, and measuring and placing them is left to x0.w0_2.b. Each icon gets its own color,
 * provided under x0.w1_2.a. The second overload forwards its arguments and the current composer to
 * x0.t4_2.b.
 */
package app.media

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId

/**
 * Lays out the optional leading icon, the label row and the optional trailing icon, each tagged with its
 * layout id, and provides the given colors to the icons.
 */
@Composable
internal fun ChipLayoutLambda(
    leadingSpacing: Float,
    startPadding: PaddingValues,
    leadingIcon: (@Composable () -> Unit)?,
    trailingIcon: (@Composable () -> Unit)?,
    leadingIconColor: Color,
    label: @Composable () -> Unit,
    trailingIconColor: Color,
) {
    // When an icon lambda is null, no child is emitted for it, so the measure policy may get two
    // or three measurables.
    Layout(
        content = {
            if (leadingIcon != null) {
                Box(
                    modifier = Modifier.layoutId("leadingIcon"),
                    contentAlignment = m1.b_2.v
                ) {
                    if (leadingIcon != null) {
                        CompositionLocalProvider(x0.w1_2.a provides leadingIconColor, content = leadingIcon)
                    }
                }
            }
            Row(
                modifier = androidx.compose.foundation.layout.a_2.l(Modifier.layoutId("label"), x0.c1_2.a, 0),
                horizontalArrangement = g0.h_2.a,
                verticalAlignment = m1.b_2.B,
            ) {
                // With both icons null, this row is the layout's only child.
                label()
            }
            if (trailingIcon != null) {
                // Mirrors the leading slot, with the trailing color provided instead.
                Box(
                    modifier = Modifier.layoutId("trailingIcon"),
                    contentAlignment = m1.b_2.v
                ) {
                    CompositionLocalProvider(x0.w1_2.a provides trailingIconColor, content = trailingIcon)
                }
            }
        },
        modifier = androidx.compose.foundation.layout.c_2.b(1, 0.0f, leadingSpacing).padding(startPadding),
        measurePolicy = x0.w0_2.b,
    )
}

/**
 * Calls [x0.t4_2.b] again with the captured arguments and the current composer.
 */
@Composable
internal fun ChipLayoutLambda(
    leadingSpacing: Float,
    flags: Int,
    firstValue: Long,
    secondValue: Long,
    layoutValue: g0.t1_2?,
    content: i1.c_2?,
    modifier: Modifier,
    shapeValue: t1.y0_2?,
) {
    // The changed flags come from a fixed constant rather than the flags parameter, and the
    // composer is passed between secondValue and layoutValue.
    x0.t4_2.b(
        leadingSpacing, updateChangedFlags(1572871), firstValue, secondValue, currentComposer,
        layoutValue, content, modifier, shapeValue
    )
}
