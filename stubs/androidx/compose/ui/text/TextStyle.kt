// Stand-in for Jetpack Compose (androidx.compose.ui.text.TextStyle; minified x0.va_2 members hold these): kept only.
package androidx.compose.ui.text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

data class TextStyle(
    val color: Color = Color.Unspecified,
    val fontSize: TextUnit = TextUnit.Unspecified,
    val fontWeight: FontWeight? = null,
    val fontFamily: FontFamily? = null,
    val lineHeight: TextUnit = TextUnit.Unspecified,
    val fontStyle: FontStyle? = null,
    val fontSynthesis: FontSynthesis? = null,
) {
    companion object {
        val Default = TextStyle()
    }
}
