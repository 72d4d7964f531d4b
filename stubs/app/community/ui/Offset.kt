// Stand-in for Compose ui-geometry's Offset (a value class over a packed Long: x in the high 32 bits, y in the low, as
// geometry.PointOffset) and its plus on packed values, under the name its callers use.
package app.community.ui

import geometry.PointOffset

class Offset(@JvmField val packed: Long) {
    override fun equals(other: Any?): Boolean = other is Offset && other.packed == packed

    override fun hashCode(): Int = packed.hashCode()

    override fun toString(): String = "Offset(" + PointOffset.x(packed) + ", " + PointOffset.y(packed) + ")"

    companion object {
        @JvmStatic
        fun plus(a: Long, b: Long): Long = PointOffset.of(PointOffset.x(a) + PointOffset.x(b), PointOffset.y(a) + PointOffset.y(b))
    }
}
