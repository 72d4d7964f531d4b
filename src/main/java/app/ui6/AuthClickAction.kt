package app.ui6

import androidx.compose.runtime.State
import com.brimevo.ui.viewmodel.AuthViewModel

/** An account form's click; [kind] selects it. Kind 6 deletes the account, confirmed by its password ([email], the form's first field) with the reason given ([password]). */
class AuthClickAction(
    private val kind: Int,
    private val email: State<String>,
    private val password: State<String>,
    private val viewModel: AuthViewModel,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            6 -> viewModel.deleteAccount(email.value, password.value)
        }
    }
}
