package app.community3

import com.brimevo.ui.viewmodel.FormState

// The account jobs' names for the states of [FormState].
typealias AuthResult = FormState

/** Set while a request runs, so a repeated submit launches nothing. */
typealias IdleMarker = FormState.Loading

typealias AuthIdle = FormState.Idle

typealias LoginMessage = FormState.Success

typealias LoginFailure = FormState.Error
