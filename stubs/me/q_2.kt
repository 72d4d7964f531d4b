// Stand-in for the minified send-code click of the register form (me.q_2, kind 19): clears focus and asks the
// account service for an e-mail code (AuthLoginAction kind 1, the "email code" request; result in emailLoginState).
package me

import androidx.lifecycle.viewModelScope
import app.community3.AuthLoginAction
import com.brimevo.ui.viewmodel.AuthViewModel
import kotlinx.coroutines.launch

class q_2(
    private val focusManager: r1.h_2, private val model: AuthViewModel, private val emailState: a1.g1_2,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        focusManager.a(8, false, true)
        val email = (emailState.value as String).trim()
        model.viewModelScope.launch { AuthLoginAction(model, email, 1).invoke() }
    }
}
