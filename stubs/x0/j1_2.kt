// Stand-in for Jetpack Compose material3 (minified x0.j1_2 = ColorSchemeKt): a = LocalColorScheme (also under its
// readable name localColorScheme, as callers importing it as ColorSchemeKt read it); e(composer, token) = a colour-scheme
// token's colour (only token 24, Outline, is read; others give the primary colour).
package x0

object j1_2 {
    @JvmField
    val a = androidx.compose.material3.LocalColorScheme

    @JvmField
    val localColorScheme = a

    @JvmStatic
    fun e(composer: androidx.compose.runtime.Composer, token: Int): Long {
        val scheme = (composer as a1.r).k(a) as androidx.compose.material3.ColorScheme
        return if (token == 24) scheme.A else scheme.a
    }
}
