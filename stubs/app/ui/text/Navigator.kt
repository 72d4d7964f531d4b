// Stand-in for Jetpack Compose foundation's text-field selection manager (minified here as
// app.ui.text.Navigator = TextFieldSelectionManager). It keeps the field's value (text and selection), whether the
// field is editable, its visual transformation and the clipboard; the context-menu actions (cut, copy, paste, select
// all) work on these and hand each new value to onValueChange.
package app.ui.text

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import platform.ClipboardHolder

class Navigator {
    val editable: MutableState<Boolean> = mutableStateOf(true)
    var visualTransformation: VisualTransformation = VisualTransformation.None
    var clipboard: ClipboardHolder? = null
    var onValueChange: (TextFieldValue) -> Unit = {}
    private var fieldValue = TextFieldValue()

    fun value(): TextFieldValue = fieldValue

    fun setValue(value: TextFieldValue) {
        fieldValue = value
        onValueChange(value)
    }

    private fun selected(): String {
        val v = fieldValue
        return v.text.substring(minOf(v.selectionStart, v.selectionEnd), maxOf(v.selectionStart, v.selectionEnd))
    }

    fun copy() {
        clipboard?.clipboardManager?.setPrimaryClip(android.content.ClipData.newPlainText("text", selected()))
        val end = maxOf(fieldValue.selectionStart, fieldValue.selectionEnd)
        setValue(fieldValue.copy(selectionStart = end, selectionEnd = end))
    }

    fun cut() {
        clipboard?.clipboardManager?.setPrimaryClip(android.content.ClipData.newPlainText("text", selected()))
        replaceSelection("")
    }

    fun paste() {
        val clip = clipboard?.clipboardManager?.primaryClip ?: return
        if (clip.itemCount == 0) return
        replaceSelection(clip.getItemAt(0).text?.toString() ?: return)
    }

    fun selectAll() {
        setValue(fieldValue.copy(selectionStart = 0, selectionEnd = fieldValue.text.length))
    }

    private fun replaceSelection(insert: String) {
        val v = fieldValue
        val start = minOf(v.selectionStart, v.selectionEnd)
        val end = maxOf(v.selectionStart, v.selectionEnd)
        val at = start + insert.length
        setValue(TextFieldValue(v.text.substring(0, start) + insert + v.text.substring(end), at, at))
    }
}
