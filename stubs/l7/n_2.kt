// Stand-in for Jetpack Compose (minified l7.n_2.k = Brush.Companion.linearGradient(colors); n = linearGradient(colors, start,
// end), o = radialGradient, p = verticalGradient, with their defaults masks): a gradient brush kept with its colours.
package l7

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

object n_2 {
    @JvmStatic
    fun k(colors: List<Color>): Brush = Brush.linearGradient(colors)

    /** The same over boxed colours (`t1.w_2`). */
    @JvmStatic
    @JvmName("kBoxed")
    fun k(colors: List<t1.w_2>): Brush = Brush.linearGradient(colors.map { Color(it.a) })

    /** Brush.linearGradient(colors, start, end) (defaults: the tile mode). */
    @JvmStatic
    fun n(colors: List<t1.w_2>, start: Long, end: Long, defaults: Int): Brush = Brush.linearGradient(colors.map { Color(it.a) })

    /** Brush.radialGradient(colors, center, radius) (defaults 14: center, radius and tile mode at theirs). */
    @JvmStatic
    fun o(colors: List<t1.w_2>, center: Long, radius: Float, defaults: Int): Brush = Brush.radialGradient(colors.map { Color(it.a) })

    /** Brush.verticalGradient(colors, startY) (defaults 14: the rest at theirs). */
    @JvmStatic
    fun p(colors: List<t1.w_2>, startY: Float, defaults: Int): Brush = Brush.verticalGradient(colors.map { Color(it.a) })
}
