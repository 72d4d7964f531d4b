package cards

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings

/**
 * The app info card of the clone settings (`CloneSettingsScreen`; a Card's ColumnScope content), the same card as the
 * creators' [AppInfoCardContent] with the clone's icon and switch: the name field, the icon path with "choose icon"
 * (opens [iconPicker] for an image), and the clone's switch.
 */
fun AppInfoCardContent(
    appName: MutableState<String>, iconPath: MutableState<String>, iconPicker: e.h_2, enabled: MutableState<Boolean>,
): Function3<Any?, Any?, Any?, Unit> = { _, _, _ ->
    Column(Modifier.padding(16.dp)) {
        OutlinedTextField(value = appName.value, onValueChange = { appName.value = it }, label = { Text(Strings.labelAppName) })
        Row {
            Text(iconPath.value, Modifier.padding(end = 8.dp))
            TextButton(onClick = { iconPicker.launch("image/*") }) { Text(Strings.selectIcon) }
        }
        Row {
            Text(Strings.cloneInstall, Modifier.padding(end = 8.dp))
            Switch(checked = enabled.value, onCheckedChange = { enabled.value = it })
        }
    }
}
