// Stand-in for Jetpack Compose (minified t1.w_2 = Color, boxed; a is its ARGB Long). Companion: b Black, c DarkGray,
// d Gray, e LightGray, f White, g Red, h Green, i Blue, j_2 Transparent, k Unspecified; b(alpha, color) = copy with
// alpha; c / i / j = equals, hashCode, toString of a packed colour; a(color, space) = convert: colours are kept as sRGB
// here, so the value stays.
package t1

class w_2(@JvmField val a: Long) {
    override fun equals(other: Any?) = other is w_2 && other.a == a
    override fun hashCode() = a.hashCode()
    override fun toString() = "Color(0x" + java.lang.Long.toHexString(a) + ")"

    companion object {
        @JvmField val b = 0xFF000000L
        @JvmField val c = 0xFF444444L
        @JvmField val d = 0xFF888888L
        @JvmField val e = 0xFFCCCCCCL
        @JvmField val f = 0xFFFFFFFFL
        @JvmField val g = 0xFFFF0000L
        @JvmField val h = 0xFF00FF00L
        @JvmField val i = 0xFF0000FFL
        @JvmField val j_2 = 0x00000000L
        @JvmField val k = 0x10L

        @JvmStatic
        fun a(color: Long, space: u1.c_2): Long = color

        /** Color.equals on packed values. */
        @JvmStatic
        fun c(a: Long, b: Long): Boolean = a == b

        /** Color.hashCode on a packed value. */
        @JvmStatic
        fun i(color: Long): Int = color.hashCode()

        /** Color.toString on a packed value. */
        @JvmStatic
        fun j(color: Long): String = w_2(color).toString()

        @JvmStatic
        fun b(alpha: Float, color: Long): Long {
            val a = (alpha.coerceIn(0f, 1f) * 255 + 0.5f).toLong()
            return (a shl 24) or (color and 0xFFFFFFL)
        }

        /** b under the name app callers read it by (a packed colour with the alpha). */
        @JvmStatic
        fun withAlpha(alpha: Float, color: Long): Long = b(alpha, color)
    }
}
