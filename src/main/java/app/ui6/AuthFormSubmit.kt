package app.ui6

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.community3.AuthIdle
import app.community3.AuthResult
import app.community3.LoginFailure
import app.community3.LoginMessage
import com.brimevo.ui.viewmodel.AuthViewModel

/**
 * Submit side effects for the login/register form: show the success or error message in a
 * snackbar, set the counter to 60 after a success and reset the form state to idle.
 */
class AuthFormSubmit(
    private val variant: Int,
    private val snackbarHostState: SnackbarHostState,
    private val viewModel: AuthViewModel,
    private val formState: MutableState<AuthResult>,
    private val progress: MutableIntState,
) {
    suspend operator fun invoke() {
        // Variant 0 resets the login form state; any other value resets the register form state.
        val state = if (variant == 0) viewModel.loginFormState else viewModel.registerFormState
        // Any other result, including idle, shows nothing and changes no state, so a repeat call
        // after the reset does nothing.
        when (val result = formState.value) {
            is LoginMessage -> {
                // showSnackbar suspends until the snackbar is dismissed or times out, so the
                // counter and reset wait for it.
                snackbarHostState.showSnackbar(result.message)
                // Only a success sets the counter; a failure leaves it as it was.
                progress.intValue = 60
                state.value = AuthIdle
            }
            is LoginFailure -> {
                snackbarHostState.showSnackbar(result.message)
                state.value = AuthIdle
            }
            else -> Unit
        }
    }
}
