package app.ui.util

import androidx.compose.foundation.clickable
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.foundation.layout.Arrangement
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
import app.task2.AppTaskCoroutine
import app.ui.actions.DispatchLambda3
import app.ui6.ActionLambda
import app.ui6.AuthFormSubmit
import app.ui6.AuthScreenContent2
import app.ui6.CountdownDecrementer
import app.ui6.AuthScreenLambda
import app.ui6.AuthSubmitAction
import com.brimevo.core.i18n.Strings
import com.brimevo.ui.viewmodel.AuthViewModel
import com.brimevo.ui.viewmodel.FormState

/**
 * The `auth` route: sign in or register on the cloud (two tabs), or set a new password with the code the server mails, in
 * the first commit's frame [AuthScreenLambda]; this holds its states and runs the first commit's result handlers: a
 * sign-in's or registration's ([AuthSubmitAction], which leaves the screen after a success), a code request's
 * ([AuthFormSubmit]: its message, then a 60 seconds wait that [CountdownDecrementer] counts down) and the reset's
 * ([AppTaskCoroutine]: closes the reset form and leaves the screen, signed in). The route also hands
 * [onNavigateToPayment]; no part of this form calls it.
 */
@Composable
fun AuthScreen(authViewModel: AuthViewModel, onNavigateBack: () -> Unit, onNavigateToPayment: () -> Unit) {
    val snackbarHostState = remember { SnackbarHostState() }
    val loginState = authViewModel.loginState.collectAsState()
    val registerState = authViewModel.registerState.collectAsState()
    val resetCodeState = authViewModel.emailLoginState.collectAsState()
    val registerCodeState = authViewModel.tokenRefreshState.collectAsState()
    val resetState = authViewModel.resetPasswordState.collectAsState()
    val tab = remember { mutableIntStateOf(0) }
    val forgotPassword = remember { mutableStateOf(false) }
    val email = remember { mutableStateOf("") }
    val password = remember { mutableStateOf("") }
    val passwordVisible = remember { mutableStateOf(false) }
    val resetEmail = remember { mutableStateOf("") }
    val newPassword = remember { mutableStateOf("") }
    val resetCode = remember { mutableStateOf("") }
    val resetCountdown = remember { mutableIntStateOf(0) }
    val registerEmail = remember { mutableStateOf("") }
    val username = remember { mutableStateOf("") }
    val registerPassword = remember { mutableStateOf("") }
    val registerPasswordVisible = remember { mutableStateOf(false) }
    val confirmPassword = remember { mutableStateOf("") }
    val confirmVisible = remember { mutableStateOf(false) }
    val code = remember { mutableStateOf("") }
    val countdown = remember { mutableIntStateOf(0) }
    val googleLoading = remember { mutableStateOf(false) }
    val focusManager = remember { r1.h_2(focus.FocusNode()) }
    // The forms and handlers read the requests' results as states they hold.
    val loginMirror = remember { mutableStateOf<FormState>(FormState.Idle) }
    val registerMirror = remember { mutableStateOf<FormState>(FormState.Idle) }
    val resetCodeMirror = remember { mutableStateOf<FormState>(FormState.Idle) }
    val registerCodeMirror = remember { mutableStateOf<FormState>(FormState.Idle) }
    val resetMirror = remember { mutableStateOf<FormState>(FormState.Idle) }
    loginMirror.value = loginState.value
    registerMirror.value = registerState.value
    resetCodeMirror.value = resetCodeState.value
    registerCodeMirror.value = registerCodeState.value
    resetMirror.value = resetState.value
    LaunchedEffect(loginState.value) { AuthSubmitAction(0, authViewModel, snackbarHostState, loginState, onNavigateBack)() }
    LaunchedEffect(registerState.value) { AuthSubmitAction(1, authViewModel, snackbarHostState, registerState, onNavigateBack)() }
    LaunchedEffect(resetCodeState.value) { AuthFormSubmit(0, snackbarHostState, authViewModel, resetCodeMirror, resetCountdown)() }
    LaunchedEffect(registerCodeState.value) { AuthFormSubmit(1, snackbarHostState, authViewModel, registerCodeMirror, countdown)() }
    LaunchedEffect(resetState.value) {
        AppTaskCoroutine(snackbarHostState, onNavigateBack, authViewModel, resetMirror, forgotPassword, resetEmail, newPassword, resetCode)(this)
    }
    LaunchedEffect(resetCountdown.intValue) { CountdownDecrementer(resetCountdown)() }
    LaunchedEffect(countdown.intValue) { CountdownDecrementer(countdown)() }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(Strings.authCloudService) },
                navigationIcon = { IconButton(onClick = onNavigateBack) { Icon(app.ui.c0_2.S(), Strings.back) } },
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { padding ->
        // The first commit's frame: header, the reset form or the tabs with their forms, the features card.
        AuthScreenLambda(
            authViewModel, forgotPassword, resetCodeMirror, resetMirror, resetEmail, newPassword, resetCode, resetCountdown, tab,
            email, focusManager, password, passwordVisible, loginMirror, googleLoading, snackbarHostState, registerEmail,
            username, registerPassword, registerPasswordVisible, confirmPassword, confirmVisible, code, countdown,
            registerCodeMirror, registerMirror,
        ).ScaffoldContent(padding)
    }
}

/** Screens and rows that compiled callers name through this holder. */
object UiUtils {
    /** The compiled form of [app.ui.util.AuthScreen] (the route table's lazy-layout content, kind 25). */
    @Composable
    @JvmStatic
    fun AuthScreen(authViewModel: AuthViewModel, onNavigateBack: () -> Unit, onNavigateToPayment: () -> Unit, composer: Composer?, changed: Int) =
        app.ui.util.AuthScreen(authViewModel, onNavigateBack, onNavigateToPayment)

    /**
     * A list of entries (compiled form; its restart lambda is `app.ui.screen.ComposeLambdaDispatch` 0): while [loading] a
     * progress mark, else each entry's text (a tap hands the entry to [onItem]), then [onConfirm] and [onCancel] buttons.
     */
    @Composable
    @JvmStatic
    fun EntryListScreen(
        items: List<*>, loading: Boolean, onConfirm: () -> Unit, onCancel: () -> Unit, onItem: (Any?) -> Unit,
        modifier: Modifier, composer: Composer?, changed: Int,
    ) {
        Column(modifier) {
            if (loading) androidx.compose.material3.CircularProgressIndicator()
            else items.forEach { item -> Text(item.toString(), Modifier.clickable { onItem(item) }) }
            androidx.compose.foundation.layout.Row {
                TextButton(onClick = onConfirm) { Text(com.brimevo.core.i18n.Strings.confirm) }
                TextButton(onClick = onCancel) { Text(com.brimevo.core.i18n.Strings.cancel) }
            }
        }
    }

    /** A one-line text field (compiled form; `AppListItemsLambda` 3's app name): its value, handing its changes on. */
    @Composable
    @JvmStatic
    fun TextInputField(value: String, onValueChange: (String) -> Unit, modifier: Modifier?, label: Any?, composer: Composer?, changed: Int, defaults: Int) =
        OutlinedTextField(value = value, onValueChange = onValueChange, modifier = modifier ?: Modifier, singleLine = true)

    /**
     * A console log row (compiled form; `MessageRowContent` 0): time, level, source and message; a tap hands it to
     * [onClick] (selection), the copy button runs [onCopy].
     */
    @Composable
    @JvmStatic
    fun TimeEntryItem(
        entry: app.ui.screen.ConsoleLogEntry, dateFormatter: java.text.SimpleDateFormat, isSelected: Boolean,
        onClick: () -> Unit, onCopy: () -> Unit, composer: Composer?, changed: Int,
    ) {
        androidx.compose.foundation.layout.Row(Modifier.fillMaxWidth().clickable { onClick() }) {
            Column(Modifier.weight(1f)) {
                Text(dateFormatter.format(java.util.Date(entry.timestamp)) + "  " + entry.level + if (isSelected) "  " + entry.source + ":" + entry.lineNumber else "")
                Text(entry.message)
            }
            IconButton(onClick = onCopy) { Icon(androidx.compose.material.icons.Icons.Filled.ContentCopy, contentDescription = com.brimevo.core.i18n.Strings.copy) }
        }
    }

    /** A flag state's value (`AppListItemsLambda`'s button enabling). */
    @JvmStatic
    fun readBoolean(state: MutableState<*>): Boolean = state.value as Boolean
    /**
     * The password reset form (compiled form; its restart lambda is `app.ui6.AuthScreenWrapper`): the e-mail ([title]),
     * the code request (the first commit's `ActionLambda` 28; its result [usernameField]; no new request while
     * [iconRes], the seconds left of the wait, counts down), the mailed code ([label]) and the new password ([hint]),
     * each field with the first commit's labels ([AuthScreenContent2]), the reset with the checks of the first commit's
     * reset click (`DispatchLambda3` 16; its result [passwordField]), and [onSubmit], which leaves the reset.
     */
    @Composable
    @JvmStatic
    fun AuthFormContent(
        viewModel: AuthViewModel, usernameField: FormState, passwordField: FormState, title: String, onTitleChange: (String) -> Unit,
        hint: String, onHintChange: (String) -> Unit, label: String, onLabelChange: (String) -> Unit, iconRes: Int, onSubmit: () -> Unit,
        composer: Composer?, changed: Int, defaults: Int,
    ) {
        Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
            OutlinedTextField(
                value = title, onValueChange = onTitleChange, modifier = Modifier.fillMaxWidth(), singleLine = true,
                label = { AuthScreenContent2.registerEmailLabel(currentComposer, 0) },
                leadingIcon = { AuthScreenContent2.accountIconButton(currentComposer, 0) },
            )
            Button(
                onClick = ActionLambda(28, viewModel, title),
                enabled = title.isNotBlank() && iconRes == 0 && usernameField !is FormState.Loading,
            ) { Text(if (iconRes > 0) "${iconRes}s" else Strings.authSendCode) }
            OutlinedTextField(
                value = label, onValueChange = onLabelChange, modifier = Modifier.fillMaxWidth(), singleLine = true,
                label = { AuthScreenContent2.verificationCodeLabelAlt(currentComposer, 0) },
                placeholder = { AuthScreenContent2.sixDigitLabelAlt(currentComposer, 0) },
                leadingIcon = { AuthScreenContent2.pinIcon(currentComposer, 0) },
            )
            OutlinedTextField(
                value = hint, onValueChange = onHintChange, modifier = Modifier.fillMaxWidth(), singleLine = true,
                label = { AuthScreenContent2.newPasswordLabel(currentComposer, 0) },
                leadingIcon = { AuthScreenContent2.authIconButton(currentComposer, 0) },
                supportingText = { AuthScreenContent2.minLengthLabel(currentComposer, 0) },
                visualTransformation = PasswordVisualTransformation(),
            )
            Button(
                onClick = { DispatchLambda3(viewModel, title, label, hint, 16).invoke() },
                enabled = passwordField !is FormState.Loading,
            ) { Text("重置密码") }
            TextButton(onClick = onSubmit) { Text(Strings.back) }
        }
    }

    /** One row of the sign-up benefits list (compiled callers: `app.ui6.SlotContentLambda`): an icon, then its label. */
    @Composable
    @JvmStatic
    fun LabeledIconRow(icon: androidx.compose.ui.graphics.vector.ImageVector, label: String, composer: Composer?, changed: Int) {
        androidx.compose.foundation.layout.Row(
            modifier = Modifier.padding(vertical = 4.dp),
            verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
        ) {
            Icon(icon, contentDescription = null, modifier = androidx.compose.ui.Modifier.padding(end = 8.dp))
            Text(label)
        }
    }
    /**
     * The clickable elevated card whose restart lambda is `keystore.ui.ElevatedSurfaceLambda`: [content] first, then a
     * row of the leading, supporting and trailing slots; [shape] and [border] as given (colours and elevation not drawn).
     */
    @Composable
    @JvmStatic
    fun AnimatedDialog(
        onClick: () -> Unit, content: i1.c_2, modifier: Modifier, leadingContent: (Composer, Int) -> Unit,
        trailingContent: (Composer, Int) -> Unit, supportingContent: (Composer, Int) -> Unit,
        shape: androidx.compose.ui.graphics.Shape, containerColor: Long, contentColor: Long, disabledContainerColor: Long,
        disabledContentColor: Long, elevation: Float, border: androidx.compose.foundation.BorderStroke, composer: Composer?, changed: Int,
    ) {
        Card(onClick = onClick, modifier = modifier, shape = shape, border = border) {
            content.invoke(currentComposer, 0)
            androidx.compose.foundation.layout.Row {
                leadingContent(currentComposer, 0)
                supportingContent(currentComposer, 0)
                trailingContent(currentComposer, 0)
            }
        }
    }
}
