// Stand-in for Compose ui-graphics' packed colour, shadow and native-canvas access as the merged route-table class
// reads them. A colour is a Long: for sRGB, ARGB in the high 32 bits (the same packing as android.graphics' colour
// longs); 16 is the unspecified colour.
package graphics

class ColorValue(val value: Long) {
    companion object {
        const val Unspecified = 16L
        fun alpha(color: Long): Float = ((color ushr 56) and 0xffL).toFloat() / 255f
        fun copyWithAlpha(alpha: Float, color: Long): Long =
            (color and 0x00ffffffffffffffL) or ((Math.round(alpha.coerceIn(0f, 1f) * 255f).toLong() and 0xffL) shl 56)
    }
}

/** A text shadow: colour, offset and blur radius; [None] draws none. */
class ShadowSpec(val color: Long, val dx: Float, val dy: Float, val blurRadius: Float) {
    companion object {
        @JvmField
        val None = ShadowSpec(0L, 0f, 0f, 0f)
    }
}

object CanvasInterop {
    fun nativeCanvas(canvas: android.graphics.Canvas): android.graphics.Canvas = canvas
}
