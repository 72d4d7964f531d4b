// Stand-in for Jetpack Compose (minified f3.j = IntSize, boxed): a = the packed size (width in the high 32 bits,
// height in the low); a(x, y) = equals of two packed sizes.
package f3

class j(@JvmField val a: Long) {
    companion object {
        @JvmStatic
        fun a(first: Long, second: Long): Boolean = first == second
    }
}
