// Stand-in for Coil (minified f7.g_2: size helpers): d(dimension, scale) = Dimension.toPx(scale), the pixels, or for an
// undefined side the bound that never limits the scale (FILL: Int.MIN_VALUE, FIT: Int.MAX_VALUE).
package f7

object g_2 {
    @JvmStatic
    fun d(dimension: c7.Dimension, scale: c7.Scale): Int = when (dimension) {
        is c7.Dimension.Pixels -> dimension.px
        c7.Dimension.Undefined -> if (scale == c7.Scale.FILL) Int.MIN_VALUE else Int.MAX_VALUE
    }
}
