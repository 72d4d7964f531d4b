package app.dialogs

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.ActivationDialogConfig

/** The activation gate's section: on/off, the codes (one a line), ask on every start, the dialog's title. */
@Composable
fun AuthDialog(
    enabled: Boolean, codes: List<String>, askEveryTime: Boolean, config: ActivationDialogConfig,
    onEnabled: (Any?) -> Unit, onCodes: (Any?) -> Unit, onAskEveryTime: (Any?) -> Unit, onConfig: (Any?) -> Unit,
) {
    Card(modifier = Modifier.fillMaxWidth()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(text = Strings.activationCodeVerify, modifier = Modifier.weight(1f))
            Switch(checked = enabled, onCheckedChange = { onEnabled(it) })
        }
        if (enabled) {
            OutlinedTextField(value = codes.joinToString("\n"), onValueChange = { text -> onCodes(text.lines().filter { it.isNotBlank() }) },
                label = { Text(Strings.activationCode) })
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(text = Strings.formAskEveryTime, modifier = Modifier.weight(1f))
                Switch(checked = askEveryTime, onCheckedChange = { onAskEveryTime(it) })
            }
            OutlinedTextField(value = config.title, onValueChange = { onConfig(config.copy(title = it)) }, label = { Text(Strings.activationDialogTitleLabel) })
        }
    }
}

/** A card whose content is drawn in [contentColor]. */
@Composable
fun StatusCard(contentColor: Long, content: @Composable () -> Unit) {
    Card(modifier = Modifier.fillMaxWidth()) {
        CompositionLocalProvider(LocalContentColor provides Color(contentColor)) {
            Column { content() }
        }
    }
}
