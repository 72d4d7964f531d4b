package components

import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.brimevo.core.i18n.Strings

/** The project creator's icon row: the picked image's address, or none, and the pick button. */
@Composable
fun IconPicker(uri: Uri?, onPick: () -> Unit) = Row {
    Text(uri?.toString() ?: Strings.selectIcon, Modifier.weight(1f))
    OutlinedButton(onClick = onPick) { Text(Strings.selectIcon) }
}

/** The environment variables editor of the PHP creator: the Python creator's [widgets.EnvVarsEditor]. */
@Composable
fun DetailEntriesEditor(
    entries: Map<String, String>, name: String, description: String, onNameChange: (String) -> Unit,
    onDescriptionChange: (String) -> Unit, onAdd: () -> Unit, onRemove: (String) -> Unit,
) = widgets.EnvVarsEditor(entries, name, description, onNameChange, onDescriptionChange, onAdd, onRemove, currentComposer, 0)

/** A busy ring with the current step's text. */
@Composable
fun LoadingOverlay(message: String?) = Row {
    CircularProgressIndicator()
    message?.let { Text(it) }
}

/** An error message in a dialog; confirm dismisses it. */
@Composable
fun ErrorDialog(message: String, onDismiss: () -> Unit) = AlertDialog(
    onDismissRequest = onDismiss,
    confirmButton = { TextButton(onClick = onDismiss) { Text(Strings.confirm) } },
    title = { Text(Strings.error) },
    text = { Text(message) },
)
