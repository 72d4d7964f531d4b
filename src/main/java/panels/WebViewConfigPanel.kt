package panels

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.compose3.WebViewConfigUpdater
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.WebViewConfig

/**
 * The status bar's style panel under the web view bars section: its custom colour (hex) and its
 * height in dp; each change hands a copy of [config] to [onConfigChange] through the first
 * commit's `WebViewConfigUpdater` (kind 0 colour, kind 1 height).
 */
class WebViewConfigPanel(
    private val config: WebViewConfig,
    private val onConfigChange: (WebViewConfig) -> Unit,
) : (AnimatedVisibilityScope) -> Unit {
    override fun invoke(scope: AnimatedVisibilityScope) {
        Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
            OutlinedTextField(
                value = config.statusBarColor ?: "",
                onValueChange = { WebViewConfigUpdater(onConfigChange, config, 0).invoke(it) },
                label = { Text(Strings.customStatusBarBgColor) },
                placeholder = { Text(Strings.hexColorHint) },
                singleLine = true,
            )
            OutlinedTextField(
                value = config.statusBarHeight.toString(),
                onValueChange = { text -> text.toIntOrNull()?.let { WebViewConfigUpdater(onConfigChange, config, 1).invoke(it) } },
                label = { Text(Strings.statusBarStyleConfigLabel + " (dp)") },
                singleLine = true,
            )
        }
    }
}
