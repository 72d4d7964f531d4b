// Stand-in for Jetpack Compose ui geometry (Offset as a packed Long: x in the high 32 bits, y in the low, each a
// Float's bits; Size packed the same way, width high, height low), under the helper name its callers use.
package app.community.ui

object PackedOffset {
    @JvmStatic
    fun x(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

    @JvmStatic
    fun y(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())

    /** The offset scaled by [factor]. */
    @JvmStatic
    fun times(factor: Float, packed: Long): Long = app.ui.util.PackingUtils.pack(x(packed) * factor, y(packed) * factor)

    /** copy$default: [mask] 1 keeps x (defaulted) and sets y to [value]; 2 keeps y and sets x. */
    @JvmStatic
    fun copy(packed: Long, value: Float, mask: Int): Long =
        if (mask == 1) app.ui.util.PackingUtils.pack(x(packed), value) else app.ui.util.PackingUtils.pack(value, y(packed))

    /** Size.height of a packed size. */
    @JvmStatic
    fun height(size: Long): Float = y(size)
}
