// Stand-in for Jetpack Compose ui geometry (Size as a packed Long: width and height Float bits; isEmpty when
// either is 0 or less).
package app.geometry

class PackedSize(@JvmField val packed: Long) {
    companion object {
        @JvmStatic
        fun isEmpty(packed: Long): Boolean =
            Float.fromBits((packed shr 32).toInt()) <= 0f || Float.fromBits((packed and 0xFFFFFFFFL).toInt()) <= 0f
    }
}
