// Stand-in for Jetpack Compose ui util (packFloats: two Floats' bits in one Long, the first in the high half).
package app.ui.util

object PackingUtils {
    @JvmStatic
    fun pack(first: Float, second: Float): Long =
        (first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xFFFFFFFFL)
}
