// Stand-in for Jetpack Compose ui graphics' Color.copy(alpha) on a packed colour (minified t1.w_2.b) under the
// readable name its callers use.
package graphics

object ColorAlpha {
    @JvmStatic
    fun withAlpha(alpha: Float, color: Long): Long = t1.w_2.b(alpha, color)
}
