/*
 * Renders one of two small composables, chosen by kind: a file tab label with a coloured language
 * badge and a file name, or a card with a loaded-script message, a close button and a monospace
 * preview. All constructor values except kind and selectedIndex are optional. Which of them must
 * be set depends on kind, because invoke unwraps them with !! and a missing one throws
 * NullPointerException. In the tab case selectedIndex is the tab's own position. In the card case
 * it is passed on as a count.
 */
package app.ui.screen2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.brimevo.core.i18n.Strings
import app.theme.LocalIsDarkTheme
import app.ai.agent.CodeBlock

class FilePageLambda(
    private val kind: Int,
    private val selectedIndex: Int,
    private val file: CodeBlock? = null,
    private val pagerState: PagerState? = null,
    private val colors: CodeTheme? = null,
    private val state: MutableState<Boolean>? = null,
    private val fileName: String? = null,
    private val preview: String? = null
) {

    @Composable
    operator fun invoke() {
        when (kind) {
            // Kind 0 needs file, pagerState and colors. Every other kind needs state, fileName and
            // preview.
            0 -> renderTabLabel(file!!, pagerState!!, colors!!)
            else -> renderCardContent(selectedIndex, state!!, fileName!!, preview!!)
        }
    }

    @Composable
    private fun renderTabLabel(file: CodeBlock, pagerState: PagerState, colors: CodeTheme) {
        // The badge colour is matched on the lowercased language, so "JS" and "js" get the same
        // yellow. Languages with no entry get the gray 0xFF6B7280.
        Row(
            modifier = Modifier.padding(horizontal = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // 语言标记的背景色
            val tabColor = when (file.language.lowercase()) {
                "html", "htm" -> Color(0xFFE34C26)
                "xml" -> Color(0xFF0060AC)
                "css" -> Color(0xFF264DE4)
                "javascript", "js" -> Color(0xFFF0DB4F)
                "typescript", "ts" -> Color(0xFF3178C6)
                "json" -> Color(0xFF292929)
                "svg" -> Color(0xFFFFB13B)
                else -> Color(0xFF6B7280)
            }
            // The badge prints the language uppercased as given, so "ts" shows "TS" in 9 sp bold
            // white.
            Surface(shape = RoundedCornerShape(4.dp), color = tabColor) {
                Text(
                    text = file.language.uppercase(),
                    modifier = Modifier.padding(horizontal = 4.dp, vertical = 1.dp),
                    color = Color.White,
                    fontSize = 9.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            // A null or blank filename falls back to a default built from the lowercased language.
            // For example, "css" gives "style.css". Languages with no entry keep their original
            // case in the fallback, so "Python" gives "file.Python". Entries that have a badge
            // colour but no name entry, such as "xml" or "ts", also fall to "file.<language>".
            Text(
                text = file.filename?.takeIf { it.isNotBlank() } ?: when (file.language.lowercase()) {
                    "html", "htm" -> "index.html"
                    "css" -> "style.css"
                    "javascript", "js" -> "script.js"
                    "json" -> "data.json"
                    "svg" -> "image.svg"
                    else -> "file.${file.language}"
                },
                color = if (pagerState.currentPage == selectedIndex) {
                    // The tab is highlighted only when the pager's current page equals this tab's
                    // index.
                    MaterialTheme.colorScheme.primary
                } else {
                    colors.foreground.copy(alpha = 0.7f)
                },
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.labelMedium
            )
        }
    }

    /**
     * The count parameter receives selectedIndex. It is passed to String.format before fileName,
     * so the format string's specifiers must accept an integer then a string in that order, or the
     * call throws.
     */
    @Composable
    private fun renderCardContent(count: Int, state: MutableState<Boolean>, fileName: String, preview: String) {
        Column(modifier = Modifier.padding(12.dp)) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = String.format(Strings.scriptFileLoaded, count, fileName),
                    color = MaterialTheme.colorScheme.primary,
                    style = MaterialTheme.typography.labelMedium
                )
                // The click lambda is remembered without keys. It therefore keeps writing to the
                // state object captured at first composition. Setting it to false is how the card
                // asks its owner to hide it.
                TextButton(
                    onClick = remember { { state.value = false } },
                    contentPadding = PaddingValues(horizontal = 8.dp, vertical = 0.dp)
                ) {
                    // With a null contentDescription, the close icon has no spoken label of its
                    // own.
                    Icon(Icons.Default.Close, contentDescription = null, modifier = Modifier.size(16.dp))
                }
            }
            Spacer(modifier = Modifier.height(8.dp))
            // 深色主题下代码区背景更淡
            val previewBackground = if (LocalIsDarkTheme.current) {
                Color.Black.copy(alpha = 0.1f)
            } else {
                Color.Black.copy(alpha = 0.72f)
            }
            // In light theme the backing is 72% black and in dark theme 10% black, while the text
            // above stays white at 85% opacity in both.
            Surface(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(4.dp),
                color = previewBackground
            ) {
                // The preview has no maxLines or overflow limit, so the whole string is laid out
                // however long it is.
                Text(
                    text = preview,
                    modifier = Modifier.padding(8.dp),
                    color = Color.White.copy(alpha = 0.85f),
                    fontFamily = FontFamily.Monospace,
                    fontSize = 11.sp
                )
            }
        }
    }
}
