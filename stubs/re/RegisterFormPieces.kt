// Stand-ins for minified pieces of the app's register form (AuthScreenLambda kind 1), written from their callers:
// h9 = a text field's keyboard "next" step (moves focus on), m8 = a text field's setter (writes the typed text to its
// state), i9_2 = a password field's show/hide toggle, f4_2 = the send-code button's label (countdown while it runs),
// h7_2 = the register/login button's label (a spinner while the request runs), c3_2 = the login password toggle,
// tb_2 = the forms' label/icon/hint slots (login b-f account, password; register g-s email, username, password, confirm,
// code), mostly the first commit's AuthScreenContent2.
package re

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import com.brimevo.core.i18n.Strings
import com.brimevo.ui.viewmodel.FormState
import app.ui6.AuthScreenContent2

/** onNext of field [step]: focus moves to the next field (FocusDirection.Next = 1). */
class h9(private val focusManager: r1.h_2, private val step: Int) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        focusManager.d(1)
        return Unit
    }
}

/** onValueChange of the field whose state is [state] ([kind] names the field). */
class m8(private val state: a1.g1_2, private val kind: Int) : (String) -> Unit {
    override fun invoke(text: String) {
        state.value = text
    }
}

/** Trailing icon of a password field: tapping flips [visibleState]. */
class i9_2(private val visibleState: a1.g1_2, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val visible = visibleState.value as Boolean
        t8.a_2.k({ visibleState.value = !visible }, null, true, null, null, null, null,
            i1.c_2({ _: Composer, _: Int -> Icon(ImageVector(if (visible) "VisibilityOff" else "Visibility"), null) }, false, 0),
            composer, 0, 0)
    }
}

/** Same toggle for the login form's password field. */
class c3_2(private val visibleState: a1.g1_2, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = i9_2(visibleState, kind).invoke(composer, changed)
}

/** Send-code button label: the seconds left while the countdown runs, else "Send code". */
class f4_2(private val sendCodeState: a1.g1_2, private val countdownState: a1.d1_2, private val kind: Int) :
    (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        val left = countdownState.intValue
        Text(if (left > 0) "${left}s" else if (sendCodeState.value is FormState.Loading) "…" else Strings.resend.takeIf {
            sendCodeState.value is FormState.Success } ?: Strings.authSendCode)
    }
}

/** Button labels: register (19), login (18), Google sign-in (17, its state a loading flag); "…" while it runs. */
class h7_2(private val state: a1.g1_2, private val kind: Int) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        val busy = state.value is FormState.Loading || state.value == true
        Text(if (busy) "…" else when (kind) { 19 -> Strings.authRegisterNow; 17 -> "Google"; else -> Strings.authLoginNow })
    }
}

/** The login form's "forgot password?" click (kind 2): opens the reset form ([shown]) with the typed account as its e-mail. */
class e0_2(private val account: a1.g1_2, private val resetEmail: a1.g1_2, private val shown: a1.g1_2, private val kind: Int) :
    () -> Unit {
    override fun invoke() {
        resetEmail.value = account.value
        shown.value = true
    }
}

/**
 * The forms' label, icon and hint slots: the first commit's ([AuthScreenContent2]) where it holds them (login: account
 * label, hint and icon, password label and icon; register: the user name's icon and hint, the password's, the
 * confirmation's and the code's slots); the register e-mail's label and icon and the user name's label are not there.
 */
object tb_2 {
    private fun text(value: () -> String) = i1.c_2({ _: Composer, _: Int -> Text(value()) }, false, 0)
    private fun icon(name: String) = i1.c_2({ _: Composer, _: Int -> Icon(ImageVector(name), null) }, false, 0)
    private fun slot(content: AuthScreenContent2) = i1.c_2(content, false, 0)

    @JvmField val b = slot(AuthScreenContent2.usernameOrEmailLabel)
    @JvmField val c = slot(AuthScreenContent2.usernameOrEmailHint)
    @JvmField val d = slot(AuthScreenContent2.userIconButtonAlt)
    @JvmField val e = slot(AuthScreenContent2.authPasswordLabel)
    @JvmField val f = slot(AuthScreenContent2.fallbackIconButton)
    @JvmField val g = text { Strings.authEmail }
    @JvmField val h = icon("Email")
    @JvmField val i = text { Strings.authUsername }
    @JvmField val j = slot(AuthScreenContent2.userIconButton)
    @JvmField val k = slot(AuthScreenContent2.usernameHintLabel)
    @JvmField val l = slot(AuthScreenContent2.passwordLabel)
    @JvmField val m = slot(AuthScreenContent2.passwordIcon)
    @JvmField val n = slot(AuthScreenContent2.passwordHintLabel)
    @JvmField val o = slot(AuthScreenContent2.confirmPasswordLabel)
    @JvmField val p = slot(AuthScreenContent2.loginIconButton)
    @JvmField val q = slot(AuthScreenContent2.verificationCodeLabel)
    @JvmField val r = slot(AuthScreenContent2.sixDigitLabel)
    @JvmField val s = slot(AuthScreenContent2.markEmailIcon)
}
