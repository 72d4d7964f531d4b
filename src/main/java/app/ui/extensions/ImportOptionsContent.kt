package app.ui.extensions

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui6.ButtonLambdaSlot

/**
 * The extension modules' import dialog: one card a picker, with the first commit's card contents
 * ([ButtonLambdaSlot] 16 to 19: user script, Chrome extension, module file, QR image); a choice closes the dialog
 * and opens its picker.
 */
class ImportOptionsContent(
    private val scriptLauncher: ManagedActivityResultLauncher<*, *>,
    private val showDialogState: MutableState<Boolean>,
    private val chromeLauncher: ManagedActivityResultLauncher<*, *>,
    private val moduleLauncher: ManagedActivityResultLauncher<*, *>,
    private val qrLauncher: ManagedActivityResultLauncher<*, *>,
) {
    @Composable
    operator fun invoke() {
        Column {
            Option(ButtonLambdaSlot.importUserScriptCardContent, scriptLauncher, "*/*")
            Option(ButtonLambdaSlot.importChromeExtensionCardContent, chromeLauncher, "*/*")
            Option(ButtonLambdaSlot.importFromFileCardContent, moduleLauncher, "*/*")
            Option(ButtonLambdaSlot.importFromQrImageCardContent, qrLauncher, "image/*")
        }
    }

    @Composable
    private fun Option(content: ButtonLambdaSlot, launcher: ManagedActivityResultLauncher<*, *>, type: String) {
        Card(
            onClick = {
                showDialogState.value = false
                @Suppress("UNCHECKED_CAST")
                (launcher as ManagedActivityResultLauncher<String, *>).launch(type)
            },
            modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
        ) { content(this, currentComposer, 0) }
    }
}
