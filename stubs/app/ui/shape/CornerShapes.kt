// Stand-in for Jetpack Compose foundation's RoundedCornerShape(dp) (minified m0.f_2.a) under the name the auth
// screens' labels use.
package app.ui.shape

object CornerShapes {
    @JvmStatic
    fun rounded(size: Int) = m0.f_2.a(size)
}
