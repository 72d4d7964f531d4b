package panels

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.FilterChip
import androidx.compose.material3.TextButton
import androidx.compose.ui.platform.LocalContext
import app.community3.copyMediaToLocal
import app.ui.compose3.StatusBarTypeLambda
import app.ui.compose3.WebViewConfigUpdater
import com.brimevo.data.model.StatusBarBackgroundType
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.WebViewConfig

/**
 * The status bar's style panel under the web view bars section: its custom colour (hex), its
 * height in dp and its background (colour or image); each change hands a copy of [config] to
 * [onConfigChange] through the first commit's `WebViewConfigUpdater` (kind 0 colour, kind 1 height)
 * and `StatusBarTypeLambda`.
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
            // The bar's background: a colour or an image, through the first commit's StatusBarTypeLambda (0 colour,
            // 1 image, 2 the image cleared and back to colour); a picked image is copied into the app's media.
            val context = LocalContext.current
            val imagePicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
                copyMediaToLocal(context, uri, false)?.let { path -> onConfigChange(config.copy(statusBarBackgroundImage = path)) }
            }
            Row {
                FilterChip(config.statusBarBackgroundType == StatusBarBackgroundType.COLOR, StatusBarTypeLambda(onConfigChange, config, 0), { Text(Strings.solidColor) })
                FilterChip(config.statusBarBackgroundType == StatusBarBackgroundType.IMAGE, StatusBarTypeLambda(onConfigChange, config, 1), { Text(Strings.image) })
            }
            if (config.statusBarBackgroundType == StatusBarBackgroundType.IMAGE) {
                Row {
                    TextButton(onClick = { imagePicker.launch("image/*") }) { Text(config.statusBarBackgroundImage?.substringAfterLast('/') ?: Strings.selectImage) }
                    if (config.statusBarBackgroundImage != null) {
                        TextButton(onClick = StatusBarTypeLambda(onConfigChange, config, 2)) { Text(Strings.clearImage) }
                    }
                }
            }
        }
    }
}
