// Stand-ins for minified pieces of the app's register form (AuthScreenLambda kind 1), written from their callers:
// h9 = a text field's keyboard "next" step (moves focus on), m8 = a text field's setter (writes the typed text to its
// state), i9_2 = a password field's show/hide toggle, f4_2 = the send-code button's label (countdown while it runs),
// h7_2 = the register/login button's label (a spinner while the request runs), c3_2 = the login password toggle,
// tb_2 = the forms' label/icon/hint slots (guesses from the field order: login b-f account, password; register g-s
// email, username, password, confirm, code).
package re

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import com.brimevo.core.i18n.Strings
import com.brimevo.ui.viewmodel.FormState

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
        Text(if (busy) "…" else when (kind) { 19 -> Strings.authRegister; 17 -> "Google"; else -> Strings.authLoginNow })
    }
}

/** The login form's "forgot password?" click (kind 2): opens the reset dialog with the typed account filled in. */
class e0_2(private val account: a1.g1_2, private val visible: a1.g1_2, private val pending: a1.g1_2, private val kind: Int) :
    () -> Unit {
    override fun invoke() {
        pending.value = account.value
        visible.value = true
    }
}

object tb_2 {
    private fun text(value: () -> String) = i1.c_2({ _: Composer, _: Int -> Text(value()) }, false, 0)
    private fun icon(name: String) = i1.c_2({ _: Composer, _: Int -> Icon(ImageVector(name), null) }, false, 0)

    @JvmField val b = text { Strings.authUsername }
    @JvmField val c = text { Strings.authUsernameHint }
    @JvmField val d = icon("Person")
    @JvmField val e = text { Strings.authPassword }
    @JvmField val f = icon("Lock")
    @JvmField val g = text { Strings.authEmail }
    @JvmField val h = icon("Email")
    @JvmField val i = text { Strings.authUsername }
    @JvmField val j = icon("Person")
    @JvmField val k = text { Strings.authUsernameHint }
    @JvmField val l = text { Strings.authPassword }
    @JvmField val m = icon("Lock")
    @JvmField val n = text { Strings.authPasswordHint }
    @JvmField val o = text { Strings.authConfirmPassword }
    @JvmField val p = icon("Lock")
    @JvmField val q = text { Strings.authVerificationCode }
    @JvmField val r = text { Strings.authVerificationCode }
    @JvmField val s = icon("VerifiedUser")
}
