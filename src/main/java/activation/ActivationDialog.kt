package activation

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import com.brimevo.core.i18n.Strings
import kotlinx.coroutines.launch

/**
 * The activation gate's dialog: the user types a code and [onActivate] checks it; a refusal shows
 * its message under the field and the dialog stays.
 */
@Composable
fun ActivationDialog(
    onDismiss: () -> Unit,
    onActivate: suspend (String) -> Result<Unit>,
    status: Any? = null
) {
    val code = remember { mutableStateOf("") }
    val error = remember { mutableStateOf<String?>(null) }
    val scope = rememberCoroutineScope()
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(Strings.enterActivationCode) },
        text = {
            Column {
                Text(Strings.enterActivationCodeToContinue)
                OutlinedTextField(
                    value = code.value,
                    onValueChange = { code.value = it; error.value = null },
                    label = { Text(Strings.activationCode) },
                    singleLine = true
                )
                error.value?.let { Text(it) }
            }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text(Strings.cancel) } },
        confirmButton = {
            TextButton(onClick = {
                scope.launch {
                    onActivate(code.value).onFailure { error.value = it.message ?: Strings.invalidActivationCode }
                }
            }) { Text(Strings.activate) }
        }
    )
}
