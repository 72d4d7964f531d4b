package sections

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings

/**
 * The two settings composables ScreenContentLambda7 recomposes (restart form: flags, accent colour packed as a
 * Long, composer, then the captured arguments): the panel lists the settings and preferences with confirm and
 * dismiss buttons; the dialog shows the same in an AlertDialog. [enabled] enables confirm; [showBanner] puts the
 * settings title above the entries.
 */
@Composable
private fun SettingsEntries(settings: Map<*, *>, preferences: Map<*, *>, showBanner: Boolean) {
    Column {
        if (showBanner) Text(Strings.settings, style = MaterialTheme.typography.titleMedium)
        settings.forEach { (key, value) -> Text("$key: $value") }
        preferences.forEach { (key, value) -> Text("$key: $value") }
    }
}

@Composable
fun renderSettingsPanel(
    flags: Int, seed: Long, composer: Composer?, settings: Map<*, *>, preferences: Map<*, *>,
    onDismiss: () -> Unit, onConfirm: () -> Unit, enabled: Boolean, showBanner: Boolean
) {
    Surface(color = Color(seed.toULong())) {
        Column(Modifier.padding(16.dp)) {
            SettingsEntries(settings, preferences, showBanner)
            Row {
                TextButton(onClick = onDismiss) { Text(Strings.cancel) }
                TextButton(onClick = onConfirm, enabled = enabled) { Text(Strings.confirm) }
            }
        }
    }
}

@Composable
fun renderSettingsDialog(
    flags: Int, seed: Long, composer: Composer?, settings: Map<*, *>, preferences: Map<*, *>,
    onDismiss: () -> Unit, onConfirm: () -> Unit, enabled: Boolean, showBanner: Boolean
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(Strings.settings) },
        text = { SettingsEntries(settings, preferences, false) },
        confirmButton = { TextButton(onClick = onConfirm, enabled = enabled) { Text(Strings.confirm) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(Strings.cancel) } },
        containerColor = Color(seed.toULong()),
    )
}
