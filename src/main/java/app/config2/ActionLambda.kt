package app.config2

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

/**
 * The admin password's confirm (AdminPasswordScreen: the dialog's confirm button and the field's Done key): the typed
 * password equal to [password] calls [onSubmit] and then [onDismiss]; any other counts a failed attempt, shows the
 * error and clears the field.
 */
class ActionLambda(
    val password: String,
    val onSubmit: () -> Unit,
    val onDismiss: () -> Unit,
    val passwordState: MutableState<String>,
    val attemptsState: MutableIntState,
    val errorVisible: MutableState<Boolean>,
) : () -> Unit, (Any?) -> Unit {
    override fun invoke() {
        if (passwordState.value == password) {
            errorVisible.value = false
            onSubmit()
            onDismiss()
        } else {
            attemptsState.intValue = attemptsState.intValue + 1
            errorVisible.value = true
            passwordState.value = ""
        }
    }

    /** The keyboard's Done action (its scope is not read). */
    override fun invoke(scope: Any?) = invoke()
}
