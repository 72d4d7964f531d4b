// Stand-in for Compose ui-unit's density scope and packed pixel offset as the merged route-table class reads them.
package units

import androidx.compose.ui.unit.Dp

interface DensityScope {
    val density: Float
    fun roundToPx(dp: Dp): Int = Math.round(dp.value * density)
}

/** An integer offset packed as x in the high 32 bits and y in the low 32 bits. */
class PixelOffset(val packed: Long)
