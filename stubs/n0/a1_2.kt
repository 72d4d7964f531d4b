// Stand-in for Jetpack Compose foundation (minified n0.a1_2, text size helpers): b is the packed size of a line of
// default text in a style. The stand-in measures no text, so the size is empty and sets no minimum.
package n0

import androidx.compose.ui.platform.FontFamilyResolver
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Density

object a1_2 {
    @JvmStatic
    fun b(style: TextStyle, density: Density, resolver: FontFamilyResolver): Long = 0L
}
