// Stand-in for Compose ui-geometry's packed values as the merged route-table class reads them: an offset or size is
// two 32-bit halves of a Long (x or width high, y or height low); offsets hold floats, sizes hold ints.
package geometry

class PointOffset(val packed: Long) {
    companion object {
        fun of(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        fun x(packed: Long): Float = Float.fromBits((packed shr 32).toInt())
        fun y(packed: Long): Float = Float.fromBits((packed and 0xffffffffL).toInt())
        fun times(packed: Long, factor: Float): Long = of(x(packed) * factor, y(packed) * factor)
    }
}

object Offsets {
    fun of(x: Float, y: Float): Long = PointOffset.of(x, y)

    /** Offset(x, y), as the burst drawing names it. */
    fun pack(x: Float, y: Float): Long = PointOffset.of(x, y)

    /** Offset.isUnspecified: both halves NaN. */
    fun isUnspecified(packed: Long): Boolean = PointOffset.x(packed).isNaN() && PointOffset.y(packed).isNaN()
}

object Sizes {
    fun of(width: Int, height: Int): Long = (width.toLong() shl 32) or (height.toLong() and 0xffffffffL)
}

object Rects {
    /** The rectangle at [offset] (packed floats) of [size] (packed ints). */
    fun fromOffsetAndSize(offset: Long, size: Long): android.graphics.RectF {
        val left = PointOffset.x(offset)
        val top = PointOffset.y(offset)
        return android.graphics.RectF(left, top, left + (size shr 32).toInt(), top + (size and 0xffffffffL).toInt())
    }
}
