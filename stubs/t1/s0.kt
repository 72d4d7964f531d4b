// Stand-in for Jetpack Compose (minified t1.s0 = ColorKt/RectangleShapeKt): d(argb) = Color(Long) as its ARGB value, c(argb) = Color(Int) alike,
// a = RectangleShape, E(android Rect) = toComposeRect(), b(x, y, z, alpha, space) = Color(x, y, z, alpha, colorSpace) as sRGB ARGB (Oklab converted).
package t1

object s0 {
    /** F(rect) = RectF.toComposeRect. */
    @JvmStatic
    fun F(rect: android.graphics.RectF): s1.f_2 = s1.f_2(rect.left, rect.top, rect.right, rect.bottom)

    @JvmField
    val a = androidx.compose.ui.graphics.RectangleShape

    /** E = android.graphics.Rect.toComposeRect(). */
    @JvmStatic
    fun E(rect: android.graphics.Rect): s1.f_2 = s1.f_2(rect.left.toFloat(), rect.top.toFloat(), rect.right.toFloat(), rect.bottom.toFloat())

    @JvmStatic
    fun d(argb: Long): Long = argb and 0xFFFFFFFFL

    @JvmStatic
    fun c(argb: Int): Long = d(argb.toLong())

    @JvmStatic
    fun b(x: Float, y: Float, z: Float, alpha: Float, space: u1.c_2): Long {
        var red = x
        var green = y
        var blue = z
        if (space === u1.d_2.t) {
            // Oklab to linear sRGB, then the sRGB transfer curve.
            val l = cube(x + 0.3963377774f * y + 0.2158037573f * z)
            val m = cube(x - 0.1055613458f * y - 0.0638541728f * z)
            val s = cube(x - 0.0894841775f * y - 1.2914855480f * z)
            red = encode(4.0767416621f * l - 3.3077115913f * m + 0.2309699292f * s)
            green = encode(-1.2684380046f * l + 2.6097574011f * m - 0.3413193965f * s)
            blue = encode(-0.0041960863f * l - 0.7034186147f * m + 1.7076147010f * s)
        }
        return (channel(alpha) shl 24) or (channel(red) shl 16) or (channel(green) shl 8) or channel(blue)
    }

    private fun cube(value: Float) = value * value * value

    private fun encode(linear: Float): Float =
        if (linear <= 0.0031308f) 12.92f * linear else (1.055 * Math.pow(linear.toDouble(), 1.0 / 2.4) - 0.055).toFloat()

    private fun channel(value: Float): Long = (value.coerceIn(0f, 1f) * 255f + 0.5f).toLong()

    /** p(scope, outline, color) = drawOutline(outline, color): recorded on the scope. */
    @JvmStatic
    fun p(scope: androidx.compose.ui.graphics.drawscope.DrawScope, outline: androidx.compose.ui.graphics.Outline, color: Long) =
        scope.record("drawOutline", outline, color)

    /** h() = Path(): a new empty path. */
    @JvmStatic
    fun h(): androidx.compose.ui.graphics.Path = androidx.compose.ui.graphics.Path()
}
