// Stand-in for Jetpack Compose (minified g0.h_2 = Arrangement): a Start, b End, c Top, d Bottom, e Center,
// f SpaceEvenly, g SpaceBetween, h(space) spacedBy.
package g0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Dp

object h_2 {
    @JvmField val a = Arrangement.Start
    @JvmField val b = Arrangement.End
    @JvmField val c = Arrangement.Top
    @JvmField val d = Arrangement.Bottom
    @JvmField val e = Arrangement.Center
    @JvmField val f = Arrangement.SpaceEvenly
    @JvmField val g = Arrangement.SpaceBetween

    @JvmStatic
    fun h(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(Dp(space))

    /** The same with a whole-number space (some callers pass an Int). */
    @JvmStatic
    fun h(space: Int): Arrangement.HorizontalOrVertical = h(space.toFloat())
}
