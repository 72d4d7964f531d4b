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

        /**
         * The compiled copy with defaults (minified t2.i0_2.a): color, fontSize, fontWeight, fontFamily, letterSpacing,
         * lineHeight, textAlign; a set bit of [mask] (copy's parameter order: 1 color, 2 fontSize, 4 fontWeight,
         * 0x20 fontFamily, 0x20000 lineHeight) keeps the style's own value. Letter spacing and alignment are not kept.
         */
        @JvmStatic
        fun a(style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long,
              lineHeight: Long, textAlign: Any?, mask: Int): TextStyle =
            style.copy(
                color = if (mask and 1 != 0) style.color else Color(color),
                fontSize = if (mask and 2 != 0) style.fontSize else TextUnit(fontSize),
                fontWeight = if (mask and 4 != 0) style.fontWeight else fontWeight,
                fontFamily = if (mask and 0x20 != 0) style.fontFamily else fontFamily,
                lineHeight = if (mask and 0x20000 != 0) style.lineHeight else TextUnit(lineHeight),
            )
    }
}
