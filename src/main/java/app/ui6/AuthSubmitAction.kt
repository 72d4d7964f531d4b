/*
 * Turns the current submission result in state into UI effects, handling it as a login result when
 * mode is 0 and as a registration result otherwise. On Success it runs onSuccess, and on Error it
 * shows the message in the snackbar host. Either way it then sets the matching view-model state
 * back to Idle. It must run in a coroutine because showSnackbar suspends.
 */
package app.ui6

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State
import com.brimevo.ui.viewmodel.AuthViewModel
import com.brimevo.ui.viewmodel.FormState

/**
 * 登录/注册 过程的状态处理
 *
 * mode 为 0 时处理登录结果，否则处理注册结果；处理完成后把对应状态重置为 [FormState.Idle]。
 */
class AuthSubmitAction(
    val mode: Int,
    val viewModel: AuthViewModel,
    val host: SnackbarHostState,
    val state: State<FormState>,
    val onSuccess: () -> Unit,
) {

    suspend operator fun invoke() {
        when (mode) {
            0 -> {
                val sValue = state.value
                // Any other state, such as Idle, is left untouched, so a second call after the
                // reset does nothing.
                if (sValue is FormState.Success) {
                    onSuccess()
                    viewModel.loginState.value = FormState.Idle
                } else if (sValue is FormState.Error) {
                    host.showSnackbar((state.value as FormState.Error).message)
                    viewModel.loginState.value = FormState.Idle
                }
            }

            else -> {
                val sValue = state.value
                if (sValue is FormState.Success) {
                    // showSnackbar suspends until the snackbar is dismissed, so onSuccess and the
                    // reset run only after the message has gone.
                    host.showSnackbar("\uD83C\uDF89 注册成功，已自动登录")
                    onSuccess()
                    viewModel.registerState.value = FormState.Idle
                } else if (sValue is FormState.Error) {
                    host.showSnackbar((state.value as FormState.Error).message)
                    viewModel.registerState.value = FormState.Idle
                }
            }
        }
    }

}
