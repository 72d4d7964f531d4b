// Stand-in for Jetpack Compose material3 (minified x0.w7 = SliderRange, two floats packed in one Long): a = the packed
// value; the companion's b(packed) is the start and a(packed) the end (high and low 32 bits).
package x0

class w7(@JvmField val a: Long) {
    companion object {
        @JvmStatic fun b(packed: Long): Float = Float.fromBits((packed shr 32).toInt())
        @JvmStatic fun a(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
    }
}
