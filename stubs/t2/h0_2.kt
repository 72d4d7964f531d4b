// Stand-in for Jetpack Compose ui text (minified t2.h0_2 = TextRange, packed start in the high and end in the low 32
// bits): a(x, y) = equals, c = the empty range at 0 (TextRange.Zero).
package t2

object h0_2 {
    @JvmField val c: Long = 0L

    @JvmStatic
    fun a(first: Long, second: Long): Boolean = first == second
}
