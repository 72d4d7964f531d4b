package handlers

import androidx.compose.runtime.MutableState

/** A password field's change (AdminPasswordScreen, kind 8): keeps the typed text and hides the last error. */
class ValueChangeLambda(val textState: MutableState<String>, val errorVisible: MutableState<Boolean>, val kind: Int) : (String) -> Unit {
    override fun invoke(text: String) {
        textState.value = text
        errorVisible.value = false
    }
}
