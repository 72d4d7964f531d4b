// Stand-in for Jetpack Compose geometry under its minified names (s1 = androidx.compose.ui.geometry): d_2 = Offset
// (a = packed x/y float bits, static d = x, e = y), j = Size (a = packed width/height, static d = width, b = height,
// c = minDimension), f_2 = Rect (a left, b top, c right, d bottom; static e = Rect.Zero), a_2 = CornerRadius (packed;
// static b = x, c = y). The packing of two floats in a Long: first in the high 32 bits, second in the low.
package s1

internal fun pack(first: Float, second: Float): Long =
    (java.lang.Float.floatToRawIntBits(first).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(second).toLong() and 0xffffffffL)

internal fun first(packed: Long): Float = java.lang.Float.intBitsToFloat((packed shr 32).toInt())
internal fun second(packed: Long): Float = java.lang.Float.intBitsToFloat((packed and 0xffffffffL).toInt())

class d_2(@JvmField val a: Long) {
    override fun equals(other: Any?) = other is d_2 && other.a == a
    override fun hashCode() = a.hashCode()
    override fun toString() = "Offset(${d(a)}, ${e(a)})"

    companion object {
        @JvmStatic fun d(packed: Long): Float = first(packed)
        @JvmStatic fun e(packed: Long): Float = second(packed)
    }
}

class j(@JvmField val a: Long) {
    override fun equals(other: Any?) = other is j && other.a == a
    override fun hashCode() = a.hashCode()
    override fun toString() = "Size(${d(a)}, ${b(a)})"

    companion object {
        @JvmStatic fun d(packed: Long): Float = first(packed)
        @JvmStatic fun b(packed: Long): Float = second(packed)
        @JvmStatic fun c(packed: Long): Float = minOf(kotlin.math.abs(d(packed)), kotlin.math.abs(b(packed)))
        /** a(x, y) = equals of two packed sizes. */
        @JvmStatic fun a(first: Long, second: Long): Boolean = first == second
    }
}

data class f_2(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float) {
    /** e = width, d() = height. */
    fun e(): Float = c - a
    fun d(): Float = d - b
    /** c() = topLeft (packed Offset). */
    fun c(): Long = pack(a, b)
    /** h(other) = overlaps; a(offset) = contains the packed offset. */
    fun h(other: f_2): Boolean = c > other.a && other.c > a && d > other.b && other.d > b
    fun a(offset: Long): Boolean = first(offset) >= a && first(offset) < c && second(offset) >= b && second(offset) < d
    /** j(offset) = translate by the packed offset. */
    fun j(offset: Long): f_2 = f_2(a + first(offset), b + second(offset), c + first(offset), d + second(offset))

    companion object {
        @JvmField val e = f_2(0f, 0f, 0f, 0f)
    }
}

object a_2 {
    @JvmStatic fun b(packed: Long): Float = first(packed)
    @JvmStatic fun c(packed: Long): Float = second(packed)
}
