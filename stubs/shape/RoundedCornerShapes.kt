// Stand-in for Jetpack Compose foundation's RoundedCornerShape(dp) (minified m0.f_2.a) under the readable name its callers use.
package shape

object RoundedCornerShapes {
    @JvmStatic
    fun rounded(size: Float) = m0.f_2.a(size)
}
