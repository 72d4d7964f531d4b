// Stand-in for Jetpack Compose (minified y2.n_2 = FontFamily.Companion): c = Monospace (used for ids and code).
package y2

import androidx.compose.ui.text.font.FontFamily

object n_2 {
    @JvmField
    val c = FontFamily.Monospace
}
