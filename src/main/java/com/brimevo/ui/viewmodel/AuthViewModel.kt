package com.brimevo.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.AuthError
import app.auth.AuthRepository
import app.auth.AuthSuccess
import app.auth.UserProfile
import app.community3.AuthCheckJob
import app.community3.AuthState
import app.community3.LoggedIn
import app.community3.LoginJob
import app.community3.SessionExpiredEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** The account screens' view model: sign-in state, the signed-in user and the results of account actions. */
class AuthViewModel(val authRepository: AuthRepository) : ViewModel() {

    val authState = MutableStateFlow<AuthState>(SessionExpiredEvent)

    val currentUser = MutableStateFlow<UserProfile?>(null)

    /** Results of sign-in, of the password change, of the account deletion and of registration. */
    val loginMessage = MutableStateFlow<FormState>(FormState.Idle)
    val primaryLoginMessage = MutableStateFlow<FormState>(FormState.Idle)
    val secondaryLoginMessage = MutableStateFlow<FormState>(FormState.Idle)
    val registerState = MutableStateFlow<FormState>(FormState.Idle)
    /** Results of the Google sign-in, the e-mail code request and the token refresh (`AuthLoginAction` 0, 1, 2). */
    val googleLoginState = MutableStateFlow<FormState>(FormState.Idle)
    val emailLoginState = MutableStateFlow<FormState>(FormState.Idle)
    val tokenRefreshState = MutableStateFlow<FormState>(FormState.Idle)
    val loginState get() = loginMessage
    val loginFormState get() = loginMessage
    val registerFormState get() = registerState
    val primaryFormState get() = primaryLoginMessage
    val secondaryFormState get() = secondaryLoginMessage
    val resetPasswordState get() = loginMessage
    val changePasswordState get() = primaryLoginMessage

    /** The heartbeat that runs while signed in; logout cancels it. */
    var refreshJob: Job? = null

    init {
        // A session kept from an earlier start is checked against the server.
        if (authRepository.tokenManager.prefs.getBoolean("is_logged_in", false)) {
            viewModelScope.launch { AuthCheckJob(0, this@AuthViewModel).run() }
        }
    }

    fun login(email: String, password: String) {
        viewModelScope.launch { LoginJob(2, this@AuthViewModel, email, password).run() }
    }

    fun onLoginSuccess() {
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch { AuthCheckJob(5, this@AuthViewModel).run() }
    }

    fun refresh() {
        viewModelScope.launch { AuthCheckJob(1, this@AuthViewModel).run() }
    }

    /** Registers and signs the new account in; the result goes to [registerState]. */
    fun register(email: String, username: String, password: String, captchaToken: String) {
        viewModelScope.launch {
            registerState.value = FormState.Loading
            when (val result = authRepository.register(email, username, password, captchaToken)) {
                is AuthSuccess -> {
                    authState.value = LoggedIn(result.value)
                    registerState.value = FormState.Success("注册成功")
                    onLoginSuccess()
                    refresh()
                }
                is AuthError -> registerState.value = FormState.Error(result.message)
            }
        }
    }

    /** The registration form's submit (`MultiScreenLambda` 4): e-mail, user name, password, its repetition and the code. */
    fun submit(email: String, username: String, password: String, confirmPassword: String, captchaToken: String) =
        register(email, username, password, captchaToken)

    /** Sets a new password with the mailed code and signs in; the result goes to [loginMessage]. */
    fun resetPassword(email: String, code: String, newPassword: String) {
        viewModelScope.launch {
            loginMessage.value = FormState.Loading
            when (val result = authRepository.resetPassword(email, code, newPassword)) {
                is AuthSuccess -> {
                    authState.value = LoggedIn(result.value)
                    loginMessage.value = FormState.Success("密码已重置")
                    onLoginSuccess()
                    refresh()
                }
                is AuthError -> loginMessage.value = FormState.Error(result.message)
            }
        }
    }

    fun logout() {
        viewModelScope.launch { AuthCheckJob(2, this@AuthViewModel).run() }
    }

    /** The result goes to [primaryLoginMessage]; a changed password ends the session. */
    fun changePassword(currentPassword: String, newPassword: String) {
        viewModelScope.launch { LoginJob(0, this@AuthViewModel, currentPassword, newPassword).run() }
    }

    /** The result goes to [secondaryLoginMessage]; a deleted account ends the session. */
    fun deleteAccount(email: String, password: String) {
        viewModelScope.launch { LoginJob(1, this@AuthViewModel, email, password).run() }
    }
}
