package app.ui.compose3

import com.brimevo.ui.viewmodel.AuthViewModel

/** The register form's submit: the same as its keyboard "done" ([MultiScreenLambda] 4: clears focus, registers with the form's values). */
class RegisterClickAction(
    private val focusManager: r1.h_2, private val model: AuthViewModel, private val emailState: a1.g1_2,
    private val usernameState: a1.g1_2, private val passwordState: a1.g1_2, private val confirmState: a1.g1_2,
    private val codeState: a1.g1_2
) : () -> Unit {
    override fun invoke() {
        MultiScreenLambda(focusManager, model, emailState, usernameState, passwordState, confirmState, codeState).invoke(null)
    }
}
