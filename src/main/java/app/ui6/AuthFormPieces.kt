package app.ui6

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer

import app.ui.util.UiUtils
import com.brimevo.ui.viewmodel.FormState
import com.brimevo.core.i18n.Strings
import com.brimevo.ui.viewmodel.AuthViewModel

/** A sign-in request's state as [AuthScreenLambda] reads it: the view model's [FormState]. */
typealias AuthFormState = FormState

/**
 * The forgotten-password form: the reset form [UiUtils.AuthFormContent] (the code request's and the reset's results, the
 * e-mail, the new password, the mailed code, the seconds until a code may be asked again).
 */
@Composable
fun ForgotPasswordContent(
    viewModel: AuthViewModel, loginState: FormState, registerState: FormState, email: String, onEmailChange: (String) -> Unit,
    password: String, onPasswordChange: (String) -> Unit, code: String, onCodeChange: (String) -> Unit, mode: Int,
    onBack: () -> Unit,
) = UiUtils.AuthFormContent(
    viewModel, loginState, registerState, email, onEmailChange, password, onPasswordChange, code, onCodeChange, mode, onBack,
    currentComposer, 0, 0,
)

/** The sign-in / register tabs; [tabState] holds the chosen one (0 sign in, 1 register). */
@Composable
fun AuthModeTabs(tabState: MutableIntState) {
    TabRow(selectedTabIndex = tabState.intValue) {
        Tab(selected = tabState.intValue == 0, onClick = { tabState.intValue = 0 }, text = { Text("登录") })
        Tab(selected = tabState.intValue == 1, onClick = { tabState.intValue = 1 }, text = { Text("注册") })
    }
}

/** The switch between the two tabs' forms: the new one fades in as the old one fades out. */
val authTabTransition: AnimatedContentTransitionScope<Int>.() -> ContentTransform = { fadeIn() togetherWith fadeOut() }

/** What an account brings (the features card): the first commit's benefits list. */
@Composable
fun AuthFeaturesContent() {
    SlotContentLambda.registerBenefitsContent.invoke(Unit, currentComposer, 0)
}

/**
 * The content of [tab] (0 sign in, 1 register): the first commit's login and register forms
 * (`app.ui.compose3.AuthScreenLambda` kind 1), with the states in its order: the sign-in account and password, the
 * forgotten-password e-mail and flag, the sign-in result, the register fields, the code request's result and the
 * registration's result.
 */
@Composable
fun AuthTabContent(
    tab: Int, account: MutableState<*>, focusManager: r1.h_2, password: MutableState<*>, passwordVisible: MutableState<*>,
    model: AuthViewModel, forgotEmail: MutableState<*>, forgotPassword: MutableState<*>, loginState: MutableState<*>,
    googleLoading: MutableState<*>, snackbarHost: x0.d8_2, mode: MutableIntState, email: MutableState<*>,
    username: MutableState<*>, registerPassword: MutableState<*>, registerPasswordVisible: MutableState<*>,
    confirm: MutableState<*>, confirmVisible: MutableState<*>, code: MutableState<*>, countdown: MutableIntState,
    sendCodeState: MutableState<*>, registerState: MutableState<*>,
) {
    app.ui.compose3.AuthScreenLambda(
        account as a1.g1_2, focusManager, password as a1.g1_2, passwordVisible as a1.g1_2, model, forgotEmail as a1.g1_2,
        forgotPassword as a1.g1_2, loginState as a1.g1_2, googleLoading as a1.g1_2, snackbarHost, mode as a1.d1_2,
        email as a1.g1_2, username as a1.g1_2, registerPassword as a1.g1_2, registerPasswordVisible as a1.g1_2,
        confirm as a1.g1_2, confirmVisible as a1.g1_2, code as a1.g1_2, countdown as a1.d1_2, sendCodeState as a1.g1_2,
        registerState as a1.g1_2,
    ).invoke(z.g_2(), tab, currentComposer, 0)
}
