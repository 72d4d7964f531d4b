package app.ui.extensions

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.brimevo.core.i18n.Strings

/**
 * The extension modules' import dialog: one choice a picker (module file, QR image, user script,
 * Chrome extension); a choice closes the dialog and opens its picker.
 */
class ImportOptionsContent(
    private val moduleLauncher: ManagedActivityResultLauncher<*, *>,
    private val showDialogState: MutableState<Boolean>,
    private val qrLauncher: ManagedActivityResultLauncher<*, *>,
    private val scriptLauncher: ManagedActivityResultLauncher<*, *>,
    private val chromeLauncher: ManagedActivityResultLauncher<*, *>,
) {
    @Composable
    operator fun invoke() {
        Column {
            Option(Strings.importModule, moduleLauncher, "*/*")
            Option(Strings.importFromQrImage, qrLauncher, "image/*")
            Option(Strings.importUserScript, scriptLauncher, "*/*")
            Option(Strings.importChromeExtension, chromeLauncher, "*/*")
        }
    }

    @Composable
    private fun Option(label: String, launcher: ManagedActivityResultLauncher<*, *>, type: String) {
        TextButton(
            onClick = {
                showDialogState.value = false
                @Suppress("UNCHECKED_CAST")
                (launcher as ManagedActivityResultLauncher<String, *>).launch(type)
            },
        ) { Text(label) }
    }
}
