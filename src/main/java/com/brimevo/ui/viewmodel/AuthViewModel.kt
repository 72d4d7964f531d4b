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

/** The account screens' view model: sign-in state, the signed-in user and the results of account actions. */
class AuthViewModel(val authRepository: AuthRepository) : ViewModel() {

    val authState = MutableStateFlow<AuthState>(SessionExpiredEvent)

    val currentUser = MutableStateFlow<UserProfile?>(null)

    /** Results of sign-in, of the password change, of the account deletion and of registration. */
    val loginMessage = MutableStateFlow<FormState>(FormState.Idle)
    val primaryLoginMessage = MutableStateFlow<FormState>(FormState.Idle)
    val secondaryLoginMessage = MutableStateFlow<FormState>(FormState.Idle)
    val registerState = MutableStateFlow<FormState>(FormState.Idle)
    val loginState get() = loginMessage
    val loginFormState get() = loginMessage
    val registerFormState get() = registerState
    val primaryFormState get() = primaryLoginMessage
    val secondaryFormState get() = secondaryLoginMessage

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
}
