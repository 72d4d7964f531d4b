/*
 * Draws one of two auth buttons picked by kind. Kind 0 runs ViewModelAction with code 21, and any
 * other kind runs AuthClickAction with code 6 on an error-coloured button. Both buttons stay
 * disabled while the result state holds an IdleMarker or the email is blank. Their label comes
 * from AuthButtonContent with variant 1 or 2.
 */
package app.ui6

import actions.ViewModelAction
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.community3.IdleMarker
import com.brimevo.ui.viewmodel.AuthViewModel
import components.AppButton

class AuthFormContent(
    private val kind: Int,
    private val viewModel: AuthViewModel,
    private val emailState: MutableState<String>,
    private val passwordState: MutableState<String>,
    fourthState: State<*>,
    fifthState: State<*>,
) {
    // The result and confirmation states are passed in a different order for each kind
    private val resultState: State<*> = if (kind == 1) fourthState else fifthState
    /**
     * Kind 1 uses fourthState as the result and fifthState as the confirmation. Kinds 0 and 2 swap
     * them. The confirmation value is cast to String in invoke, so it must hold a String or the
     * cast throws.
     */
    private val confirmState: State<*> = if (kind == 1) fifthState else fourthState

    @Composable
    operator fun invoke() {
        // Only kind 0 takes the password branch. Every other value, 1 included, falls to the else
        // branch, where the text must equal "DELETE" exactly, with the same case.
        if (this.kind == 0) {
            // Enabled once the password has at least six characters and matches its confirmation
            AppButton(
                onClick = ViewModelAction(viewModel, emailState, passwordState, confirmState, 21),
                enabled = resultState.value !is IdleMarker &&
                    !emailState.value.isBlank() &&
                    passwordState.value.length >= 6 &&
                    passwordState.value == (confirmState.value as String),
                content = { AuthButtonContent(resultState, 1)() },
            )
        } else {
            // Enabled once DELETE has been typed as confirmation
            AppButton(
                onClick = AuthClickAction(6, emailState, passwordState, viewModel),
                enabled = resultState.value !is IdleMarker &&
                    !emailState.value.isBlank() &&
                    (confirmState.value as String) == "DELETE",
                colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.error),
                content = { AuthButtonContent(resultState, 2)() },
            )
        }
    }
}
