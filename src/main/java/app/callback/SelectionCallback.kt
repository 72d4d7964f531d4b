package app.callback

import androidx.compose.ui.text.AnnotatedString
import app.state.EditorField

/**
 * The code editor's copy button (`ScriptEditorContent` kind 1, kind 24; guess): puts [code] on the clipboard
 * [controller]. [field] is only held.
 */
@Suppress("UNUSED_PARAMETER")
class SelectionCallback(
    private val controller: androidx.compose.ui.platform.ClipboardManager,
    private val code: String,
    private val field: EditorField,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() = controller.setText(AnnotatedString(code))
}
