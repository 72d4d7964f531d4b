// Stand-in for Jetpack Compose (androidx.compose.ui.unit): sizes are kept as numbers, nothing is measured.
package androidx.compose.ui.unit

@JvmInline
value class Dp(val value: Float) : Comparable<Dp> {
    override fun compareTo(other: Dp) = value.compareTo(other.value)
    operator fun plus(other: Dp) = Dp(value + other.value)
    operator fun minus(other: Dp) = Dp(value - other.value)
    operator fun times(other: Float) = Dp(value * other)
    operator fun div(other: Float) = Dp(value / other)
    override fun toString() = "$value.dp"
    /** The value under its minified name (r). */
    val r: Float get() = value

    companion object {
        val Hairline = Dp(0f)
        val Unspecified = Dp(Float.NaN)
    }
}

val Int.dp: Dp get() = Dp(toFloat())
val Float.dp: Dp get() = Dp(this)
val Double.dp: Dp get() = Dp(toFloat())

/** A text size in sp, packed as the compiled form passes it (a Long): the float's bits. */
@JvmInline
value class TextUnit(val packedValue: Long) {
    val value: Float get() = java.lang.Float.intBitsToFloat(packedValue.toInt())
    override fun toString() = "$value.sp"
    operator fun times(other: Float): TextUnit = (value * other).sp

    companion object {
        val Unspecified = TextUnit(0L)
    }
}

val Int.sp: TextUnit get() = TextUnit(java.lang.Float.floatToRawIntBits(toFloat()).toLong() and 0xffffffffL)
val Float.sp: TextUnit get() = TextUnit(java.lang.Float.floatToRawIntBits(this).toLong() and 0xffffffffL)
val Double.sp: TextUnit get() = toFloat().sp

/** An integer position (layout offsets). */
data class IntOffset(val x: Int, val y: Int) {
    companion object {
        val Zero = IntOffset(0, 0)
    }
}

/** An integer size (measured sizes). */
data class IntSize(val width: Int, val height: Int) {
    companion object {
        val Zero = IntSize(0, 0)
    }
}

/** An integer rectangle (popup anchors). */
data class IntRect(val left: Int, val top: Int, val right: Int, val bottom: Int) {
    val width: Int get() = right - left
    val height: Int get() = bottom - top
}

/** Pixels per dp and the font scale; converts between dp and pixels. */
interface Density {
    val density: Float
    val fontScale: Float
    fun Dp.toPx(): Float = value * density
    fun Dp.roundToPx(): Int = kotlin.math.round(toPx()).toInt()
    fun Int.toDp(): Dp = Dp(this / density)
    fun Float.toDp(): Dp = Dp(this / density)
    fun roundToPx(dp: Float): Int = Dp(dp).roundToPx()
    /** The minified roundToPx(Dp). */
    fun Y(dp: Dp): Int = dp.roundToPx()
    /** Y with the dp value as an Int (the form Java callers reach; Y(Dp) is name-mangled). */
    fun Y(dp: Int): Int = Dp(dp.toFloat()).roundToPx()
    /** The minified toPx(Dp), given the dp value. */
    fun S(dp: Float): Float = Dp(dp).toPx()
}

fun Density(density: Float, fontScale: Float = 1f): Density = object : Density {
    override val density: Float = density
    override val fontScale: Float = fontScale
}

enum class LayoutDirection { Ltr, Rtl }

/** The size range a layout may take (in pixels). */
data class Constraints(val minWidth: Int = 0, val maxWidth: Int = Infinity, val minHeight: Int = 0, val maxHeight: Int = Infinity) {
    /** The same range (the real Constraints is rebuilt from its packed value this way). */
    constructor(other: Constraints) : this(other.minWidth, other.maxWidth, other.minHeight, other.maxHeight)

    val hasBoundedWidth: Boolean get() = maxWidth != Infinity
    val hasBoundedHeight: Boolean get() = maxHeight != Infinity
    val isZero: Boolean get() = maxWidth == 0 || maxHeight == 0

    companion object {
        const val Infinity = Int.MAX_VALUE
        fun fixed(width: Int, height: Int) = Constraints(width, width, height, height)
    }
}
