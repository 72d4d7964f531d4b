package app.handler

import androidx.compose.runtime.MutableState

/** Writes each value it gets into [state] (`ScriptEditorContent` kind 1's type selector, kind 29). */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class StateSetter(private val state: MutableState<*>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        (state as MutableState<Any?>).value = value
    }
}
