package app.ui.compose3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.FilterChip
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.ActivationDialogConfig
import com.brimevo.data.model.LongPressMenuStyle
import components.AppTextField
import editor.MenuStyleInfo

// The pieces `ActivationDialogContent`'s sections call: the activation dialog's own texts, the long-press menu's
// styles, and the PHP document root's choice.

/** The activation dialog's four texts; each change hands a copy of [config] to [onConfigChange]. */
@Composable
fun CustomDialogTextEditor(config: ActivationDialogConfig, onConfigChange: (ActivationDialogConfig) -> Unit) {
    Column {
        AppTextField(config.title, { onConfigChange(config.copy(title = it)) }, Modifier.fillMaxWidth(), { Text(Strings.activationDialogTitleLabel) }, singleLine = true)
        AppTextField(config.subtitle, { onConfigChange(config.copy(subtitle = it)) }, Modifier.fillMaxWidth(), { Text(Strings.activationDialogSubtitleLabel) }, singleLine = true)
        AppTextField(config.inputHint, { onConfigChange(config.copy(inputHint = it)) }, Modifier.fillMaxWidth(), { Text(Strings.activationDialogInputHintLabel) }, singleLine = true)
        AppTextField(config.buttonText, { onConfigChange(config.copy(buttonText = it)) }, Modifier.fillMaxWidth(), { Text(Strings.activationDialogButtonLabel) }, singleLine = true)
    }
}

/** The long-press menu's styles, one choice a row ([style] is on); a tap hands its style to [onStyleChange]. */
@Composable
fun LongPressMenuStyleOptions(
    optionsState: State<*>,
    styleInfo: MenuStyleInfo,
    styles: List<*>,
    style: LongPressMenuStyle,
    onStyleChange: (LongPressMenuStyle) -> Unit,
) {
    Column {
        styles.filterIsInstance<LongPressMenuStyle>().forEach { option ->
            Row(
                modifier = Modifier.fillMaxWidth().clickable { onStyleChange(option) },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RadioButton(selected = option == style, onClick = { onStyleChange(option) })
                Text(option.name)
            }
        }
        Text(styleInfo.description, color = styleInfo.color)
    }
}

/** The detected document roots as chips and a "custom" chip: a root chip picks it, the custom chip turns custom input on. */
@Composable
fun DetectedDirChips(
    docRoot: String,
    useCustomDir: Boolean,
    onDirSelect: (String) -> Unit,
    detectedDirs: List<String>,
    onCustomDirChange: (Boolean) -> Unit,
) {
    detectedDirs.forEach { dir ->
        FilterChip(
            selected = !useCustomDir && dir == docRoot,
            onClick = {
                onCustomDirChange(false)
                onDirSelect(dir)
            },
            label = { Text(dir) },
        )
    }
    FilterChip(selected = useCustomDir, onClick = { onCustomDirChange(true) }, label = { Text(Strings.custom) })
}

/** The document root typed by hand. */
@Composable
fun CustomDocRootInput(docRoot: String, onDocRootChange: (String) -> Unit) {
    AppTextField(docRoot, onDocRootChange, Modifier.fillMaxWidth(), { Text(Strings.phpDocRootSelect) }, singleLine = true)
}
