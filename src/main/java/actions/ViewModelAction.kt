package actions

import androidx.compose.runtime.State
import app.community3.LoginFailure
import com.brimevo.ui.viewmodel.AuthViewModel

/**
 * An account form's submit click; [kind] selects the request. Kind 21 changes the password from the
 * current one ([first]) to the new one ([second]) confirmed by [third], as the merged
 * `app.ui.actions.DispatchLambda3` kind 21 does: a blank field, a confirmation
 * that differs or a new password under six characters is refused in the password-change result.
 */
class ViewModelAction(
    private val viewModel: AuthViewModel,
    private val first: State<String>,
    private val second: State<String>,
    private val third: State<*>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            21 -> {
                val result = viewModel.primaryLoginMessage
                when {
                    first.value.isBlank() || second.value.isBlank() -> result.value = LoginFailure("请填写所有字段")
                    second.value != third.value -> result.value = LoginFailure("两次新密码不一致")
                    second.value.length < 6 -> result.value = LoginFailure("新密码至少 6 位")
                    else -> viewModel.changePassword(first.value, second.value)
                }
            }
        }
    }
}
