package app.ui.compose3

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.brimevo.core.i18n.Strings

/**
 * The dialog ComposeSlotContent mode 1 recomposes (its compiled name is `u0.h_2.a`): [title], [message], a field
 * starting at [initialValue] labelled [label]; confirm hands the field's text to [onConfirm], cancel calls
 * [onDismiss].
 */
@Composable
fun TextInputDialog(
    onDismiss: () -> Unit, onConfirm: (String) -> Unit, title: String, message: String, initialValue: String, label: String
) {
    val value = remember { mutableStateOf(initialValue) }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(title) },
        text = {
            Column {
                if (message.isNotEmpty()) Text(message)
                OutlinedTextField(value = value.value, onValueChange = { value.value = it }, label = { Text(label) })
            }
        },
        confirmButton = { TextButton(onClick = { onConfirm(value.value) }) { Text(Strings.confirm) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(Strings.cancel) } },
    )
}
