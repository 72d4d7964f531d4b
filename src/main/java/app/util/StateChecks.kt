package app.util

import androidx.compose.runtime.MutableState

/** Reads of flag states (`ScriptEditorContent` kind 5: the hosts import button is off while the import runs). */
object StateChecks {
    /** Whether the flag [state] holds true. */
    @JvmStatic
    fun isActive(state: MutableState<*>): Boolean = state.value as Boolean
}
