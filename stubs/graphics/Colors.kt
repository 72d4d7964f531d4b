// Stand-in for Compose ui-graphics' Color.copy(alpha) (minified t1.w_2.b), Color.Transparent and Color(long) under the
// readable names the community post pieces use; colours are packed Longs as the compiled form passes them.
package graphics

import androidx.compose.ui.graphics.Color

object Colors {
    @JvmField val transparent: Long = Color.Transparent.value

    @JvmStatic
    fun withAlpha(alpha: Float, color: Color): Long = t1.w_2.b(alpha, color.value)

    @JvmStatic
    fun withAlpha(alpha: Float, color: Long): Long = t1.w_2.b(alpha, color)

    /** Color.alpha of a packed colour. */
    @JvmStatic
    fun alpha(color: Long): Float = Color(color).alpha
}

object ColorValues {
    /** Color(argb): an ARGB int (given as a Long) packed as a colour. */
    @JvmStatic
    fun of(argb: Long): Long = Color(argb.toInt()).value
}
