// Stand-in for Compose foundation's offset and padding modifier nodes as the merged route-table class reads them.
package modifiers

import androidx.compose.ui.unit.Dp
import layout.MeasureContext
import units.PixelOffset

class OffsetModifierNode(val x: Dp, val y: Dp, val rtlAware: Boolean)

class OffsetPxModifierNode(val offset: (MeasureContext) -> PixelOffset, val rtlAware: Boolean)

class PaddingModifierNode(val start: Dp, val top: Dp, val rtlAware: Boolean)

class PaddingValuesModifierNode(val paddingValues: Insets) {
    /** Paddings by side; [leftPadding] takes the layout direction (0 left-to-right, 1 right-to-left). */
    class Insets(private val start: Dp, private val top: Dp, private val end: Dp) {
        fun leftPadding(layoutDirection: Int): Dp = if (layoutDirection == 1) end else start
        fun topPadding(): Dp = top
    }
}
