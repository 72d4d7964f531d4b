package app.ui.compose3

import com.brimevo.ui.viewmodel.AuthViewModel

/** The register form's submit: clears focus and registers with the form's values (the code as the token). */
class RegisterClickAction(
    private val focusManager: r1.h_2, private val model: AuthViewModel, private val emailState: a1.g1_2,
    private val usernameState: a1.g1_2, private val passwordState: a1.g1_2, private val confirmState: a1.g1_2,
    private val codeState: a1.g1_2
) : () -> Unit {
    override fun invoke() {
        focusManager.a(8, false, true)
        model.submit(
            emailState.value as String, usernameState.value as String, passwordState.value as String,
            confirmState.value as String, codeState.value as String
        )
    }
}

/** The code field's keyboard "done": the same submit. */
class RegisterDoneAction(
    private val focusManager: r1.h_2, private val model: AuthViewModel, private val emailState: a1.g1_2,
    private val usernameState: a1.g1_2, private val passwordState: a1.g1_2, private val confirmState: a1.g1_2,
    private val codeState: a1.g1_2
) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        RegisterClickAction(focusManager, model, emailState, usernameState, passwordState, confirmState, codeState)()
        return Unit
    }
}

/** The login form's submit: clears focus and signs in with the account and password. */
class LoginClickAction(
    private val focusManager: r1.h_2, private val model: AuthViewModel, private val accountState: a1.g1_2,
    private val passwordState: a1.g1_2
) : () -> Unit {
    override fun invoke() {
        focusManager.a(8, false, true)
        model.login((accountState.value as String).trim(), passwordState.value as String)
    }
}
