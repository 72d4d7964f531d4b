package com.brimevo.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.AuthRepository
import app.auth.UserProfile
import app.community3.AuthCheckJob
import app.community3.AuthState
import app.community3.LoginJob
import app.community3.SessionExpiredEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.ui6.AppActionCoroutine

/** The account screens' view model: sign-in state, the signed-in user and the results of account actions. */
class AuthViewModel(val authRepository: AuthRepository) : ViewModel() {

    val authState = MutableStateFlow<AuthState>(SessionExpiredEvent)

    val currentUser = MutableStateFlow<UserProfile?>(null)

    /** Results of sign-in, of the password change, of the account deletion and of registration. */
    val loginMessage = MutableStateFlow<FormState>(FormState.Idle)
    val primaryLoginMessage = MutableStateFlow<FormState>(FormState.Idle)
    val secondaryLoginMessage = MutableStateFlow<FormState>(FormState.Idle)
    val registerState = MutableStateFlow<FormState>(FormState.Idle)
    /**
     * Results of the Google sign-in (`AuthLoginAction` 0), of the password reset's code request (1: the server mails a
     * code to the address) and of the registration's code request (2).
     */
    val googleLoginState = MutableStateFlow<FormState>(FormState.Idle)
    val emailLoginState = MutableStateFlow<FormState>(FormState.Idle)
    val tokenRefreshState = MutableStateFlow<FormState>(FormState.Idle)
    /** Result of the password reset with the mailed code (`BackgroundTask` 6). */
    val resetPasswordState = MutableStateFlow<FormState>(FormState.Idle)
    val loginState get() = loginMessage
    /** The code requests' results as `AuthFormSubmit` resets them: 0 the reset's, 1 the registration's. */
    val loginFormState get() = emailLoginState
    val registerFormState get() = tokenRefreshState
    val primaryFormState get() = primaryLoginMessage
    val secondaryFormState get() = secondaryLoginMessage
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

    /** Registers and signs the new account in (`AppActionCoroutine` 3); the result goes to [registerState]. */
    fun register(email: String, username: String, password: String, captchaToken: String) {
        viewModelScope.launch { AppActionCoroutine(3, this@AuthViewModel, email, username, password, captchaToken).run() }
    }

    /**
     * The registration form's submit (`MultiScreenLambda` 4): e-mail, user name, password, its repetition and the code; a
     * repetition that differs is refused in [registerState] and nothing is sent.
     */
    fun submit(email: String, username: String, password: String, confirmPassword: String, captchaToken: String) {
        if (password != confirmPassword) registerState.value = FormState.Error("两次密码不一致")
        else register(email, username, password, captchaToken)
    }

    fun logout() {
        viewModelScope.launch { AuthCheckJob(2, this@AuthViewModel).run() }
    }

    /** The result goes to [primaryLoginMessage]; a changed password ends the session. */
    fun changePassword(currentPassword: String, newPassword: String) {
        viewModelScope.launch { LoginJob(0, this@AuthViewModel, currentPassword, newPassword).run() }
    }

    /** Deletes the account, confirmed by its [password] (with the [reason] given, if any); the result goes to [secondaryLoginMessage]; a deleted account ends the session. */
    fun deleteAccount(password: String, reason: String) {
        viewModelScope.launch { LoginJob(1, this@AuthViewModel, password, reason).run() }
    }
}
