/*
 * Draws one of two 18 dp action icons, each tinted with the theme foreground at 70% opacity. The
 * integer kind given at construction picks the icon, and the instance is then called like a
 * composable function.
 */
package app.ui.screen2

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings
import app.community.ui.ArrowIconProvider
import app.community.ui.DefaultIcons

class ActionIconLambda(
    private val kind: Int,
    private val colors: CodeTheme
) {

    @Composable
    operator fun invoke() {
        // Only 0 selects the copy icon. Every other value, including negative ones, falls to the
        // "more" icon.
        when (kind) {
            0 -> renderCopyIcon(colors)
            else -> renderMoreIcon(colors)
        }
    }

    @Composable
    private fun renderCopyIcon(colors: CodeTheme) {
        Icon(DefaultIcons.copy(), Strings.cdCopy, Modifier.size(18.dp), tint = colors.foreground.copy(alpha = 0.7f))
    }

    @Composable
    private fun renderMoreIcon(colors: CodeTheme) {
        Icon(ArrowIconProvider.more(), Strings.cdMore, Modifier.size(18.dp), tint = colors.foreground.copy(alpha = 0.7f))
    }
}
