/*
 * Runs one login flow on an AuthViewModel chosen by branch, and each flow reports through its own
 * message state. Branches 0 and 1 call remote-login endpoints on the IO dispatcher. On success
 * they show the server's text, set authState to SessionExpiredEvent and clear currentUser, as a
 * logout does. Any other branch logs in through the repository and moves the session to LoggedIn.
 */
package app.community3

import app.auth.AuthError
import app.auth.AuthSuccess
import com.brimevo.ui.viewmodel.AuthViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoginJob(val branch: Int, val viewModel: AuthViewModel, val username: String, val password: String) {
    suspend fun run() {
        val repo = viewModel.authRepository
        val stateRef = viewModel.authState
                when (branch) {
                    0 -> {
                        val msg = viewModel.primaryLoginMessage
                        // The message is reset to IdleMarker before the request, so an earlier
                        // success or failure text is cleared while the call is pending.
                        msg.value = IdleMarker
                        val r = withContext(Dispatchers.IO) { repo.apiClient.remoteLogin(username, password) }
                        when (r) {
                            is AuthSuccess -> {
                                // The success payload is shown to the user as the message text.
                                msg.value = LoginMessage(r.value as String)
                                // After a successful remote login the local session is ended in
                                // the same way as AuthCheckJob branch 2, except that no refreshJob
                                // is cancelled.
                                stateRef.value = SessionExpiredEvent
                                viewModel.currentUser.value = null
                            }
                            is AuthError -> msg.value = LoginFailure(r.message)
                        }
                    }
                    1 -> {
                        val msg = viewModel.secondaryLoginMessage
                        msg.value = IdleMarker
                        // This branch differs from branch 0 only in the endpoint called and the
                        // message state it writes to.
                        val r = withContext(Dispatchers.IO) { repo.apiClient.migrateRemoteLogin(username, password) }
                        when (r) {
                            is AuthSuccess -> {
                                msg.value = LoginMessage(r.value as String)
                                stateRef.value = SessionExpiredEvent
                                viewModel.currentUser.value = null
                            }
                            is AuthError -> msg.value = LoginFailure(r.message)
                        }
                    }
                    else -> {
                        val msg = viewModel.loginMessage
                        msg.value = IdleMarker
                        val r = repo.login(username, password)
                        if (r is AuthSuccess) {
                            // authState is set to LoggedIn and the message is posted before
                            // onLoginSuccess and refresh run, so those calls see the logged-in
                            // state.
                            stateRef.value = LoggedIn(r.value)
                            msg.value = LoginMessage("登录成功")
                            viewModel.onLoginSuccess()
                            viewModel.refresh()
                        } else if (r is AuthError) {
                            msg.value = LoginFailure(r.message)
                        }
                    }
                }
    }
}
