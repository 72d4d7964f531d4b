package activation

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import app.ui.compose3.ScreenContentLambda4
import com.brimevo.core.i18n.Strings
import kotlinx.coroutines.launch
import license.ActivationStatus

/**
 * The activation gate's dialog: its body is the first commit's `ScreenContentLambda4` 2 (the app's activation status,
 * the code field, disabled while a check runs, and the last outcome); [onActivate] checks the typed code: a refusal
 * shows its message under the field and the dialog stays, a pass shows the success row.
 */
@Composable
fun ActivationDialog(
    onDismiss: () -> Unit,
    onActivate: suspend (String) -> Result<Unit>,
    status: Any? = null
) {
    val code = remember { mutableStateOf<Any?>("") }
    val error = remember { mutableStateOf<Any?>(null) }
    val verifying = remember { mutableStateOf<Any?>(false) }
    val result = remember { mutableStateOf<Any?>(null) }
    val scope = rememberCoroutineScope()
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(Strings.enterActivationCode) },
        text = {
            ScreenContentLambda4(
                coreValue = code, noticeText = error, navigator = verifying,
                stateBag = (status as? ActivationStatus)?.let { wc.y_2(it.activated) }, eventEmitter = result, captureId = 2
            ).invoke(currentComposer, 0)
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text(Strings.cancel) } },
        confirmButton = {
            TextButton(onClick = {
                scope.launch {
                    verifying.value = true
                    onActivate(code.value as String)
                        .onSuccess { result.value = wc.v_2 }
                        .onFailure { error.value = it.message ?: Strings.invalidActivationCode }
                    verifying.value = false
                }
            }) { Text(Strings.activate) }
        }
    )
}
