package formatting

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit

/**
 * Message text with its light markup applied: `**bold**` spans in bold and `` `code` `` spans in monospace,
 * the marks themselves dropped; the rest as it is, in [style], [color] and [lineHeight].
 */
@Composable
fun FormattedText(
    text: String,
    style: TextStyle,
    color: Color,
    lineHeight: TextUnit,
    modifier: Modifier?
) {
    val formatted = buildAnnotatedString {
        var i = 0
        while (i < text.length) {
            val mark = when {
                text.startsWith("**", i) -> "**"
                text[i] == '`' -> "`"
                else -> null
            }
            val end = if (mark != null) text.indexOf(mark, i + mark.length) else -1
            if (mark == null || end < 0) {
                append(text[i])
                i++
                continue
            }
            val span = if (mark == "**") SpanStyle(fontWeight = FontWeight.Bold) else SpanStyle(fontFamily = FontFamily.Monospace)
            withStyle(span) { append(text.substring(i + mark.length, end)) }
            i = end + mark.length
        }
    }
    Text(
        text = formatted,
        modifier = modifier ?: Modifier,
        color = color,
        style = style.copy(lineHeight = lineHeight)
    )
}
