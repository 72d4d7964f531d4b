// Stand-in for Jetpack Compose (minified f3.g_2 = DpSize, packed): b = the width (high 32 bits), a = the height (low),
// each a Float dp.
package f3

object g_2 {
    @JvmStatic fun b(packed: Long): Float = java.lang.Float.intBitsToFloat((packed ushr 32).toInt())

    @JvmStatic fun a(packed: Long): Float = java.lang.Float.intBitsToFloat(packed.toInt())
}
