package app.editor

import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.script.EditorTheme
import app.script.ScriptType
import app.state.EditorOptions
import com.brimevo.core.i18n.Strings

/** The code editor's parts (`ScriptEditorContent` kinds 1 and 3; compiled-form calls: composer and flags last). */
object EditorComponents {
    /**
     * The type picker: a chip per [ScriptType] (JavaScript, CSS), the picked one selected, a tap hands the type to
     * [onTypeChange]; then a copy button running [onCopy]. [options], [host] and [theme] are only held.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun ScriptTypeSelector(
        type: ScriptType, onTypeChange: Function1<*, *>, onCopy: () -> Unit, options: EditorOptions, host: s4.b_2,
        theme: EditorTheme, composer: Composer, changed: Int,
    ) {
        Row {
            for (entry in ScriptType.entries) {
                FilterChip(
                    selected = entry == type,
                    onClick = { (onTypeChange as Function1<Any?, Any?>).invoke(entry) },
                    label = { Text(if (entry == ScriptType.CSS) "CSS" else "JavaScript") },
                )
            }
            IconButton(onClick = onCopy) { Icon(Icons.Filled.ContentCopy, Strings.copy) }
        }
    }

    /** The code's text field, labelled with its [language]; each change goes to [onCodeChange]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun CodeEditor(code: String, language: String, onCodeChange: Function1<*, *>, theme: EditorTheme, composer: Composer, changed: Int) {
        OutlinedTextField(
            value = code,
            onValueChange = { (onCodeChange as Function1<String, Any?>).invoke(it) },
            label = { Text(language) },
        )
    }

    /** The line count beside the type's name. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun CodeStats(lineCount: Int, typeLabel: String, theme: EditorTheme, composer: Composer, changed: Int) {
        Text("$typeLabel · $lineCount")
    }

    /** [value] sp as the packed font size the compiled text calls take. */
    @JvmStatic
    fun toSp(value: Int): Long = app.asset.crypto.ActivityResultHelper.toSp(value)
}
