package app.ui.editor

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.zc.EditorFile
import com.brimevo.core.i18n.Strings

/** The project file editor (compiled-form call: composer and changed flags last). */
object EditorPanel {
    /**
     * The file's text: editable while [editing] (each change to [onTextChange]), with cancel, save and close buttons.
     * Guess: with [showPreview] the text is shown read-only under the file name (no HTML renderer here).
     */
    @JvmStatic
    fun CodeEditor(
        file: EditorFile?, text: String?, editing: Boolean, showPreview: Boolean, onTextChange: (String) -> Unit,
        onCancel: () -> Unit, onSave: () -> Unit, onClose: () -> Unit, modifier: Modifier, composer: Composer?, changed: Int
    ) {
        Column(modifier) {
            Text(file?.name ?: "")
            if (editing) {
                OutlinedTextField(value = text ?: "", onValueChange = onTextChange)
                Row {
                    TextButton(onClick = onCancel) { Text(Strings.cancel) }
                    TextButton(onClick = onSave) { Text(Strings.save) }
                }
            } else {
                Text(text ?: "")
            }
            TextButton(onClick = onClose) { Text(Strings.close) }
        }
    }
}
