// Stand-in for Compose ui-geometry's Size (a value class over a packed Long: width in the high 32 bits, height in the
// low, as floats) and its Size(width, height) factory, under the names ScaleUpdateAction uses.
package app.ui.util

import geometry.PointOffset

class PackedSize(val packedValue: Long) {
    override fun equals(other: Any?): Boolean = other is PackedSize && other.packedValue == packedValue

    override fun hashCode(): Int = packedValue.hashCode()

    override fun toString(): String = "Size(" + width(packedValue) + ", " + height(packedValue) + ")"

    companion object {
        @JvmStatic
        fun width(packed: Long): Float = PointOffset.x(packed)

        @JvmStatic
        fun height(packed: Long): Float = PointOffset.y(packed)
    }
}

object SizeFactory {
    @JvmStatic
    fun size(width: Float, height: Float): Long = PointOffset.of(width, height)
}
