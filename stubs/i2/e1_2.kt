// Stand-in for Jetpack Compose ui (minified i2.e1_2 = SubcomposeMeasureScope), as the scaffold's measure step calls it:
// K(slotId, content) = subcompose (the stand-in composes no content while measuring: a slot gives no measurables),
// G(px) = toDp, layoutDirection (Y, roundToPx, is Density's); g0 (layout) is MeasureScope's.
package i2

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

open class e1_2(override val density: Float = 1f, override val layoutDirection: LayoutDirection = LayoutDirection.Ltr) : MeasureScope {
    @Suppress("UNUSED_PARAMETER")
    fun K(slotId: Any?, content: Any?): List<Measurable> = emptyList()

    fun G(px: Int): Dp = Dp(px / density)
}
