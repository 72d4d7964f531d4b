// Stand-in for Jetpack Compose (minified l7.n_2.k = Brush.Companion.linearGradient(colors)): a gradient brush kept with its colours.
package l7

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

object n_2 {
    @JvmStatic
    fun k(colors: List<Color>): Brush = Brush.linearGradient(colors)
}
