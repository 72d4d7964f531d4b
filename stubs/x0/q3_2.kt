// Stand-in for Jetpack Compose material3 (minified x0.q3_2.a = MaterialTheme(colorScheme, shapes, typography, content)
// as the compiled form calls it, with composer, changed and defaults).
package x0

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.ui.node.runContent

object q3_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(colorScheme: ColorScheme, shapes: Shapes, typography: Typography, content: Any?, composer: Composer, changed: Int, defaults: Int) =
        MaterialTheme(colorScheme, shapes, typography) { runContent(content, composer) }
}
