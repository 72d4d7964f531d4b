package com.brimevo.ui.viewmodel

/** State of a submitted sign-in or registration form, reset to [Idle] once its result is shown. */
sealed class FormState {
    object Idle : FormState()

    object Loading : FormState()

    data class Success(val message: String) : FormState()

    data class Error(val message: String) : FormState()
}
