// Stand-in for Jetpack Compose (androidx.compose.ui.focus): nothing takes focus; the focus manager and state types
// (clearFocus does nothing, a state is unfocused) and Modifier.onFocusChanged (recorded).
package androidx.compose.ui.focus

import androidx.compose.ui.Modifier
import androidx.compose.ui.record

interface FocusState {
    val isFocused: Boolean
    val hasFocus: Boolean
    val isCaptured: Boolean
}

interface FocusManager {
    fun clearFocus(force: Boolean = false) {}
    fun moveFocus(focusDirection: Any?): Boolean = false
    companion object : FocusManager
}

fun Modifier.onFocusChanged(onFocusChanged: (FocusState) -> Unit): Modifier = record("onFocusChanged", onFocusChanged)
