// Stand-in for Jetpack Compose material3 (minified x0.j1_2 = ColorSchemeKt): a = LocalColorScheme (also under its
// readable name localColorScheme, as callers importing it as ColorSchemeKt read it).
package x0

object j1_2 {
    @JvmField
    val a = androidx.compose.material3.LocalColorScheme

    @JvmField
    val localColorScheme = a
}
