package app.ui.compose

import android.net.Uri
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.brimevo.core.i18n.Strings

/** Small pieces of the project screens (`NodeJsProjectContent`): icon picker row, phase label, error dialog. */
object ComposeHelpers {
    /** The app icon: the picked file, and the button that opens the picker. */
    @JvmStatic
    fun renderIconPicker(iconUri: Uri?, onPick: () -> Unit, composer: Composer, changed: Int) {
        Row(modifier = Modifier.fillMaxWidth()) {
            Text(text = iconUri?.lastPathSegment ?: Strings.labelIcon, modifier = Modifier.weight(1f))
            TextButton(onClick = onPick) { Text(Strings.selectIcon) }
        }
    }

    /** What an import is doing now. */
    @JvmStatic
    fun drawPhaseLabel(phase: String?, composer: Composer, changed: Int) {
        if (phase != null) Text(text = phase)
    }

    /** An error the screen met; "got it" dismisses it. */
    @JvmStatic
    fun drawErrorDialog(message: String, onDismiss: () -> Unit, composer: Composer, changed: Int) {
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton(onClick = onDismiss) { Text(Strings.gotIt) } },
            text = { Text(message) },
        )
    }
}
