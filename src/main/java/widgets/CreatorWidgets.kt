package widgets

import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import com.brimevo.core.i18n.Strings
import components.IconPicker

// The project creators' shared widgets in compiled form (composer and flags last).

/** The environment variables: one row a variable with remove, then key and value fields with add. */
fun EnvVarsEditor(
    envVars: Map<String, String>, key: String, value: String, onKeyChange: (String) -> Unit, onValueChange: (String) -> Unit,
    onAdd: () -> Unit, onRemove: (String) -> Unit, composer: Composer, changed: Int,
) = Column {
    Text(Strings.pyEnvVars)
    for ((name, v) in envVars) {
        Row {
            Text("$name=$v")
            TextButton(onClick = { onRemove(name) }) { Text(Strings.remove) }
        }
    }
    OutlinedTextField(value = key, onValueChange = onKeyChange, label = { Text("KEY") })
    OutlinedTextField(value = value, onValueChange = onValueChange, label = { Text("VALUE") })
    TextButton(onClick = onAdd, enabled = key.isNotBlank()) { Text(Strings.njsAddEnvVar) }
}

/** An error line with its dismiss button. */
fun ErrorBanner(message: String, onDismiss: () -> Unit, composer: Composer, changed: Int) = Row {
    Text(message)
    TextButton(onClick = onDismiss) { Text(Strings.close) }
}

/** The icon picker card: the PHP creator's [IconPicker]. */
fun IconPickerCard(uri: Uri?, onPick: () -> Unit, composer: Composer, changed: Int) = IconPicker(uri, onPick)

/** The import's progress: a spinner and the status line. */
fun ImportProgress(status: String?, composer: Composer, changed: Int) = Row {
    CircularProgressIndicator()
    status?.let { Text(it) }
}
