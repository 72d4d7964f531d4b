/*
 * Runs one of three auth requests, chosen by actionType, and publishes the outcome into the
 * matching state holder of AuthViewModel. Each branch first resets its state to IdleMarker, waits
 * for the request, and then writes LoginMessage or LoginFailure. Only the Google branch also
 * records the logged-in data in authState and then calls onLoginSuccess and refresh. The same
 * idToken string is the input for whichever request runs.
 */
package app.community3

import app.auth.AuthError
import app.auth.AuthSuccess
import com.brimevo.ui.viewmodel.AuthViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Handles login actions (Google auth, email code login, token refresh).
 */
internal class AuthLoginAction(
    private val viewModel: AuthViewModel,
    private val idToken: String,
    private val actionType: Int,
) : suspend (CoroutineScope) -> Unit {
    /** As a launch block (`ActionLambda2` kind 19 launches it in the view model's scope). */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    /**
     * Any actionType other than 0 or 1, negatives included, falls to the token refresh branch. A
     * result that is neither AuthSuccess nor AuthError leaves that branch's state at IdleMarker.
     */
    suspend operator fun invoke() {
        when (actionType) {
            0 -> {
                // Google auth
                viewModel.googleLoginState.value = IdleMarker
                when (val result = viewModel.authRepository.loginWithGoogle(idToken)) {
                    is AuthSuccess -> {
                        viewModel.authState.value = LoggedIn(result.data)
                        viewModel.googleLoginState.value = LoginMessage("Google 登录成功")
                        viewModel.onLoginSuccess()
                        viewModel.refresh()
                    }
                    is AuthError -> {
                        viewModel.googleLoginState.value = LoginFailure(result.message)
                    }
                    else -> {}
                }
            }
            1 -> {
                // Email code login
                viewModel.emailLoginState.value = IdleMarker
                val cl = viewModel.authRepository.apiClient
                // The email and refresh requests go straight to the API client on Dispatchers.IO,
                // and their success data becomes the message instead of updating authState.
                when (val result = withContext(Dispatchers.IO) { cl.loginWithEmailCode(idToken) }) {
                    is AuthSuccess -> viewModel.emailLoginState.value = LoginMessage(result.data)
                    is AuthError -> viewModel.emailLoginState.value = LoginFailure(result.message)
                    else -> {}
                }
            }
            else -> {
                // Token refresh
                viewModel.tokenRefreshState.value = IdleMarker
                val cl = viewModel.authRepository.apiClient
                when (val result = withContext(Dispatchers.IO) { cl.refreshToken(idToken) }) {
                    is AuthSuccess -> viewModel.tokenRefreshState.value = LoginMessage(result.data)
                    is AuthError -> viewModel.tokenRefreshState.value = LoginFailure(result.message)
                    else -> {}
                }
            }
        }
    }
}
