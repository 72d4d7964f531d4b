package app.ui6

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import app.ui.util.UiUtils
import com.brimevo.core.i18n.Strings
import com.brimevo.ui.viewmodel.AuthViewModel
import com.brimevo.ui.viewmodel.FormState

/** A sign-in request's state as [AuthScreenLambda] reads it: the view model's [FormState]. */
typealias AuthFormState = FormState

/** The forgotten-password form: the reset form [UiUtils.AuthFormContent] (mailed code, new password). */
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

/** What an account brings (the features card). */
@Composable
fun AuthFeaturesContent() {
    Column(Modifier.padding(16.dp)) {
        Text(Strings.authWhyRegister)
        Text(Strings.authFeatureCloud)
        Text(Strings.authFeatureBackup)
        Text(Strings.authFeatureShare)
        Text(Strings.authFeatureStats)
    }
}

/**
 * The content of [tab] (0 sign in, 1 register), with the states in the order of the compiled login form
 * (`app.ui.compose3.AuthScreenLambda` kind 1, whose file stays pending for its other kinds): the sign-in account and
 * password, the forgotten-password e-mail and flag, the sign-in and register results, the register fields.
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
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        if (tab == 0) {
            authField(account, Strings.authUsernameHint)
            authField(password, Strings.authPassword, secret = !(passwordVisible.value as Boolean))
            TextButton(onClick = {
                // The reset form starts from the typed account.
                setAuthState(forgotEmail, account.value)
                setAuthState(forgotPassword, true)
            }) { Text("忘记密码？") }
            Button(
                onClick = {
                    focusManager.clearFocus()
                    model.login(account.value as String, password.value as String)
                },
                enabled = loginState.value !is FormState.Loading,
            ) { Text(Strings.authLoginNow) }
            Row {
                Text(Strings.authNoAccount)
                Text(Strings.authRegisterNow, Modifier.padding(start = 4.dp).clickable { mode.intValue = 1 })
            }
        } else {
            authField(email, "邮箱")
            authField(username, "用户名")
            authField(registerPassword, Strings.authPassword, secret = !(registerPasswordVisible.value as Boolean))
            val mismatch = (confirm.value as String).isNotEmpty() && confirm.value != registerPassword.value
            authField(confirm, Strings.authConfirmPassword, secret = !(confirmVisible.value as Boolean), error = mismatch)
            Button(
                onClick = {
                    focusManager.clearFocus()
                    model.register(email.value as String, username.value as String, registerPassword.value as String, code.value as String)
                },
                enabled = registerState.value !is FormState.Loading && (email.value as String).isNotBlank() &&
                    (username.value as String).isNotBlank() && (registerPassword.value as String).length >= 6 && !mismatch &&
                    confirm.value == registerPassword.value,
            ) { Text(Strings.authRegisterNow) }
            Row {
                Text(Strings.authHasAccount)
                Text(Strings.authLoginNow, Modifier.padding(start = 4.dp).clickable { mode.intValue = 0 })
            }
        }
    }
}

@Suppress("UNCHECKED_CAST")
private fun setAuthState(state: MutableState<*>, value: Any?) {
    (state as MutableState<Any?>).value = value
}

@Composable
private fun authField(state: MutableState<*>, label: String, secret: Boolean = false, error: Boolean = false) {
    OutlinedTextField(
        value = state.value as String,
        onValueChange = { setAuthState(state, it) },
        modifier = Modifier.fillMaxWidth(),
        label = { Text(label) },
        isError = error,
        singleLine = true,
        visualTransformation = if (secret) PasswordVisualTransformation() else null,
    )
}
