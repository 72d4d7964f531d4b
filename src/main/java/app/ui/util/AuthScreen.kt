package app.ui.util

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import app.community3.LoginFailure
import app.ui6.AuthSubmitAction
import com.brimevo.core.i18n.Strings
import com.brimevo.ui.viewmodel.AuthViewModel
import com.brimevo.ui.viewmodel.FormState

/**
 * The `auth` route: sign in or register on the cloud (two tabs), or set a new password with a mailed
 * code. The view model runs each request; the first commit's [AuthSubmitAction] shows its result and
 * leaves the screen after a success. The route also hands [onNavigateToPayment]; no part of this form
 * calls it.
 */
@Composable
fun AuthScreen(authViewModel: AuthViewModel, onNavigateBack: () -> Unit, onNavigateToPayment: () -> Unit) {
    val snackbarHostState = remember { SnackbarHostState() }
    val loginState = authViewModel.loginState.collectAsState()
    val registerState = authViewModel.registerState.collectAsState()
    val tab = remember { mutableIntStateOf(0) }
    val forgotPassword = remember { mutableStateOf(false) }
    val email = remember { mutableStateOf("") }
    val username = remember { mutableStateOf("") }
    val password = remember { mutableStateOf("") }
    val confirmPassword = remember { mutableStateOf("") }
    val code = remember { mutableStateOf("") }
    LaunchedEffect(loginState.value) { AuthSubmitAction(0, authViewModel, snackbarHostState, loginState, onNavigateBack)() }
    LaunchedEffect(registerState.value) { AuthSubmitAction(1, authViewModel, snackbarHostState, registerState, onNavigateBack)() }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(Strings.authCloudService) },
                navigationIcon = { IconButton(onClick = onNavigateBack) { Icon(app.ui.c0_2.S(), Strings.back) } },
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { padding ->
        Column(Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(horizontal = 24.dp)) {
            if (forgotPassword.value) {
                Text("输入邮箱，获取验证码重置密码")
                // Leaving the reset clears the password and code; the typed e-mail stays.
                UiUtils.AuthFormContent(
                    authViewModel, loginState.value, registerState.value, email.value, { email.value = it },
                    password.value, { password.value = it }, code.value, { code.value = it }, tab.intValue,
                    {
                        forgotPassword.value = false
                        password.value = ""
                        code.value = ""
                    },
                    currentComposer, 0, 0,
                )
            } else {
                Text(Strings.authCloudDesc)
                TabRow(selectedTabIndex = tab.intValue) {
                    Tab(selected = tab.intValue == 0, onClick = { tab.intValue = 0 }, text = { Text("登录") })
                    Tab(selected = tab.intValue == 1, onClick = { tab.intValue = 1 }, text = { Text("注册") })
                }
                if (tab.intValue == 0) {
                    textField(email, Strings.authUsernameHint)
                    textField(password, Strings.authPassword, secret = true)
                    TextButton(onClick = { forgotPassword.value = true }) { Text("忘记密码？") }
                    Button(
                        onClick = { authViewModel.login(email.value, password.value) },
                        enabled = loginState.value !is FormState.Loading,
                    ) { Text(Strings.authLoginNow) }
                } else {
                    textField(email, "邮箱")
                    textField(username, "用户名")
                    textField(password, Strings.authPassword, secret = true)
                    textField(confirmPassword, Strings.authConfirmPassword, secret = true)
                    Button(
                        onClick = { authViewModel.register(email.value, username.value, password.value, "") },
                        enabled = registerState.value !is FormState.Loading && email.value.isNotBlank() && username.value.isNotBlank() &&
                            password.value.length >= 6 && password.value == confirmPassword.value,
                    ) { Text(Strings.authRegisterNow) }
                }
                Card(Modifier.fillMaxWidth().padding(top = 24.dp)) {
                    Column(Modifier.padding(16.dp)) {
                        Text(Strings.authWhyRegister)
                        Text(Strings.authFeatureCloud)
                        Text(Strings.authFeatureBackup)
                        Text(Strings.authFeatureShare)
                        Text(Strings.authFeatureStats)
                    }
                }
                Text(Strings.authFreeNote)
            }
        }
    }
}

@Composable
private fun textField(state: MutableState<String>, label: String, secret: Boolean = false) {
    OutlinedTextField(
        value = state.value,
        onValueChange = { state.value = it },
        modifier = Modifier.fillMaxWidth(),
        label = { Text(label) },
        singleLine = true,
        visualTransformation = if (secret) PasswordVisualTransformation() else null,
    )
}

/** Screens and rows that compiled callers name through this holder. */
object UiUtils {
    /** The compiled form of [app.ui.util.AuthScreen] (the route table's lazy-layout content, kind 25). */
    @Composable
    @JvmStatic
    fun AuthScreen(authViewModel: AuthViewModel, onNavigateBack: () -> Unit, onNavigateToPayment: () -> Unit, composer: Composer?, changed: Int) =
        app.ui.util.AuthScreen(authViewModel, onNavigateBack, onNavigateToPayment)
    /**
     * The password reset form (compiled form; its restart lambda is `app.ui6.AuthScreenWrapper`): the e-mail, the mailed
     * code and the new password ([title] the e-mail, [label] the code, [hint] the password, each handing its changes on),
     * the reset button with the checks of the first commit's reset click (`app.ui.actions.DispatchLambda3` kind 16,
     * pending), and [onSubmit], which leaves the reset.
     */
    @Composable
    @JvmStatic
    fun AuthFormContent(
        viewModel: AuthViewModel, usernameField: FormState, passwordField: FormState, title: String, onTitleChange: (String) -> Unit,
        hint: String, onHintChange: (String) -> Unit, label: String, onLabelChange: (String) -> Unit, iconRes: Int, onSubmit: () -> Unit,
        composer: Composer?, changed: Int, defaults: Int,
    ) {
        Column {
            OutlinedTextField(value = title, onValueChange = onTitleChange, modifier = Modifier.fillMaxWidth(), label = { Text("邮箱") }, singleLine = true)
            OutlinedTextField(value = label, onValueChange = onLabelChange, modifier = Modifier.fillMaxWidth(), label = { Text("验证码") }, singleLine = true)
            OutlinedTextField(
                value = hint, onValueChange = onHintChange, modifier = Modifier.fillMaxWidth(), label = { Text("新密码") },
                singleLine = true, visualTransformation = PasswordVisualTransformation(),
            )
            Button(
                onClick = {
                    when {
                        title.isBlank() || label.isBlank() || hint.isBlank() -> viewModel.loginState.value = LoginFailure("请填写所有字段")
                        label.length != 6 -> viewModel.loginState.value = LoginFailure("验证码为 6 位数字")
                        hint.length < 6 -> viewModel.loginState.value = LoginFailure("密码至少 6 位")
                        else -> viewModel.resetPassword(title, label, hint)
                    }
                },
                enabled = usernameField !is FormState.Loading,
            ) { Text("重置密码") }
            TextButton(onClick = onSubmit) { Text(Strings.back) }
        }
    }
}
