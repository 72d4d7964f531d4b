// Stand-in for Jetpack Compose (minified f3.h_2 = IntOffset, boxed): a = the packed offset (x in the high 32 bits, y
// in the low); d(a, b) = a + b.
package f3

class h_2(@JvmField val a: Long) {
    companion object {
        @JvmStatic
        fun d(a: Long, b: Long): Long {
            val x = (a shr 32).toInt() + (b shr 32).toInt()
            val y = a.toInt() + b.toInt()
            return (x.toLong() shl 32) or (y.toLong() and 0xffffffffL)
        }
    }
}
