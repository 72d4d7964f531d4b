// Stand-in for Compose ui-geometry's packed Offset.plus and Size.height under the names their callers use (packed as
// geometry.PointOffset: x or width in the high 32 bits, y or height in the low, as floats).
package app.community.ui

import geometry.PointOffset

object Offset {
    @JvmStatic
    fun plus(a: Long, b: Long): Long = PointOffset.of(PointOffset.x(a) + PointOffset.x(b), PointOffset.y(a) + PointOffset.y(b))
}

object PackedOffset {
    @JvmStatic
    fun height(size: Long): Float = PointOffset.y(size)
}
