package app.state

import androidx.compose.runtime.mutableStateOf

/** One edited text of the code editor (`ScriptEditorContent` kind 1 keeps the JavaScript and the CSS in two). */
class EditorField(initial: String = "") {
    val text = mutableStateOf(initial)
}
