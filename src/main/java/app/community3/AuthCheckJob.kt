/*
 * Runs one session task chosen by branch against an AuthViewModel: refresh the session, reload the
 * profile, log out on this device or on all devices, or keep sending a heartbeat. Each branch
 * reports its outcome only by writing to the view model's authState and currentUser, which the
 * rest of the app can observe.
 */
package app.community3

import app.auth.AuthError
import app.auth.AuthSuccess
import com.brimevo.ui.viewmodel.AuthViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class AuthCheckJob(val branch: Int, val viewModel: AuthViewModel) {
    suspend fun run() {
        val repo = viewModel.authRepository
        val stateRef = viewModel.authState
                // Branches 0 and 4 both refresh the session and set LoggedIn on success, but only
                // branch 0 reacts to a failed refresh.
                when (branch) {
                    0 -> {
                        val r = repo.refreshSession()
                        if (r is AuthSuccess) {
                            stateRef.value = LoggedIn(r.value)
                        } else if (r is AuthError) {
                            val msg = r.message
                            // Only an error whose message contains one of these two substrings
                            // marks the session expired. Any other error leaves authState
                            // unchanged.
                            if (msg.contains("过期") || msg.contains("重新登录")) {
                                stateRef.value = SessionExpiredEvent
                            }
                        }
                    }
                    1 -> {
                        // The profile request runs on the IO dispatcher. On failure currentUser
                        // keeps its previous value.
                        val r = withContext(Dispatchers.IO) { repo.apiClient.getProfile() }
                        if (r is AuthSuccess) {
                            viewModel.currentUser.value = r.value
                        }
                    }
                    2 -> {
                        // Any running refreshJob is cancelled and cleared before the logout call,
                        // so no refresh is left active once the user is logged out.
                        viewModel.refreshJob?.cancel(null)
                        viewModel.refreshJob = null
                        repo.logout()
                        stateRef.value = SessionExpiredEvent
                        viewModel.currentUser.value = null
                    }
                    3 -> {
                        repo.logoutAllDevices()
                        stateRef.value = SessionExpiredEvent
                        viewModel.currentUser.value = null
                    }
                    4 -> {
                        val r = repo.refreshSession()
                        if (r is AuthSuccess) {
                            stateRef.value = LoggedIn(r.value)
                        }
                    }
                    else -> {
                        // Pings the server once a minute for as long as the user stays logged in.
                        delay(60000)
                        // The flag is read again from prefs before every heartbeat, so the loop
                        // ends at most about one minute after it turns false. Cancelling the
                        // coroutine also ends the loop at either delay.
                        while (repo.tokenManager.prefs.getBoolean("is_logged_in", false)) {
                            withContext(Dispatchers.IO) { repo.apiClient.sendHeartbeat() }
                            delay(60000)
                        }
                    }
                }
    }
}
