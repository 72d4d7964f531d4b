package app.community3

import com.brimevo.ui.viewmodel.AuthViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The email step of the account screens (`ActionLambda` kind 28, after its blank check): asks the server to mail a
 * sign-in code to [email] (`ApiClient.loginWithEmailCode`, as `AuthLoginAction` kind 1 does); the answer goes to
 * [AuthViewModel.loginMessage], where kind 28 puts its own failure.
 */
class AuthEmailRequest(
    private val viewModel: AuthViewModel,
    private val email: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val msg = viewModel.loginMessage
        msg.value = IdleMarker
        val r = withContext(Dispatchers.IO) { viewModel.authRepository.apiClient.loginWithEmailCode(email) }
        when (r) {
            is app.auth.AuthSuccess -> msg.value = LoginMessage(r.value)
            is app.auth.AuthError -> msg.value = LoginFailure(r.message)
        }
    }
}
