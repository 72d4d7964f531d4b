// Stand-in for Jetpack Compose material3 (minified x0.j1_2 = ColorSchemeKt): a = LocalColorScheme.
package x0

object j1_2 {
    @JvmField
    val a = androidx.compose.material3.LocalColorScheme
}
