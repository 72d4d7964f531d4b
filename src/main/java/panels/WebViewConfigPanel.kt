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
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Slider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.asImageBitmap
import app.ui.compose3.BitmapLoadAction
import app.ui.compose3.ComposeButtonLambda
import app.ui.compose3.ComposeSlotLambda2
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
            // 1 image, 2 the image cleared and back to colour); a picked image is cropped to the bar ([StatusBarCropDialog]).
            val context = LocalContext.current
            val picture = remember { mutableStateOf<Bitmap?>(null) }
            val imagePicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
                picture.value = uri?.let { runCatching { context.contentResolver.openInputStream(it)?.use(BitmapFactory::decodeStream) }.getOrNull() }
            }
            if (picture.value != null) {
                StatusBarCropDialog(picture, config.statusBarHeight.takeIf { it > 0 } ?: 24) { path -> onConfigChange(config.copy(statusBarBackgroundImage = path)) }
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

/**
 * The status bar background's crop (the first commit's crop title row, confirm and cancel buttons): the picture, the
 * band's place down it, and confirm, which cuts the band of the bar's shape ([BitmapLoadAction]) and hands its saved
 * file's path to [onCropped].
 */
@Composable
private fun StatusBarCropDialog(picture: MutableState<Bitmap?>, barHeightDp: Int, onCropped: (String) -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val cropping = remember { mutableStateOf(false) }
    val position = remember { mutableFloatStateOf(0f) }
    val close = { picture.value = null }
    AlertDialog(
        onDismissRequest = close,
        title = { ComposeSlotLambda2.cropStatusBarBgRow.invoke(currentComposer, 0) },
        text = {
            Column {
                picture.value?.let { Image(it.asImageBitmap(), contentDescription = null, modifier = Modifier.fillMaxWidth()) }
                Slider(value = position.floatValue, onValueChange = { position.floatValue = it })
            }
        },
        confirmButton = {
            TextButton(
                onClick = BitmapLoadAction(picture, scope, cropping, context, context.resources.displayMetrics.density,
                    context.resources.configuration.screenWidthDp, barHeightDp, { path -> onCropped(path); close() }, position),
                enabled = !cropping.value,
            ) { ComposeButtonLambda.confirmCropButton(this) }
        },
        dismissButton = { TextButton(onClick = close) { ComposeButtonLambda.cancelButton(this) } },
    )
}
