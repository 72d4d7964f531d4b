package app.handler

import androidx.compose.runtime.MutableState
import app.script.ScriptType
import app.state.EditorField

/**
 * The code editor's change (`ScriptEditorContent` kind 1, kind 15): the new text goes into the field of the type
 * [typeState] holds: [scriptField] for JavaScript, [styleField] for CSS.
 */
@Suppress("UNUSED_PARAMETER")
class CodeChangeHandler(
    private val scriptField: EditorField,
    private val styleField: EditorField,
    private val typeState: MutableState<*>,
    private val kind: Int,
) : (String) -> Unit {
    override fun invoke(code: String) {
        val field = if (typeState.value == ScriptType.CSS) styleField else scriptField
        field.text.value = code
    }
}
