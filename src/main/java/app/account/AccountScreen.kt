package app.account

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import app.community3.LoggedIn
import app.ui6.AuthFormContent
import app.ui6.AuthSubmitCoroutine
import com.brimevo.core.i18n.Strings
import com.brimevo.ui.viewmodel.AuthViewModel

/**
 * The `profile` route: the signed-in account (name, e-mail, plan, counts), links to its devices,
 * activation codes and plans, and the account's own actions: change the password, sign out, delete
 * the account. The dialogs' buttons are the first commit's [AuthFormContent] (with its rules for
 * when each may be pressed); its [AuthSubmitCoroutine] shows a password change's or a deletion's
 * result and then [onSignedOut] runs, as it does after signing out (each ends the session).
 */
@Composable
fun AccountScreen(
    authViewModel: AuthViewModel,
    onNavigateBack: () -> Unit,
    onSignedOut: () -> Unit,
    onNavigateToDeviceManagement: () -> Unit,
    onNavigateToActivationCode: () -> Unit,
    onNavigateToSubscription: () -> Unit,
) {
    val authState = authViewModel.authState.collectAsState()
    val currentUser = authViewModel.currentUser.collectAsState()
    val passwordResult = authViewModel.primaryFormState.collectAsState()
    val deleteResult = authViewModel.secondaryFormState.collectAsState()
    val snackbarHostState = remember { SnackbarHostState() }
    val passwordDialog = remember { mutableStateOf(false) }
    val deleteDialog = remember { mutableStateOf(false) }
    val logoutDialog = remember { mutableStateOf(false) }
    val first = remember { mutableStateOf("") }
    val second = remember { mutableStateOf("") }
    val confirm = remember { mutableStateOf("") }
    LaunchedEffect(Unit) { authViewModel.refresh() }
    LaunchedEffect(passwordResult.value) {
        AuthSubmitCoroutine(snackbarHostState, authViewModel, onSignedOut, passwordResult, passwordDialog, 0)(this)
    }
    LaunchedEffect(deleteResult.value) {
        AuthSubmitCoroutine(snackbarHostState, authViewModel, onSignedOut, deleteResult, deleteDialog, 1)(this)
    }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(Strings.authProfile) },
                navigationIcon = { IconButton(onClick = onNavigateBack) { Icon(app.ui.c0_2.S(), Strings.back) } },
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { padding ->
        // The profile loads when the screen opens; until then the signed-in user of the session shows.
        val user = currentUser.value ?: (authState.value as? LoggedIn)?.user
        Column(Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(16.dp)) {
            if (user != null) {
                Text(user.username)
                Text(user.email)
                Card(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
                    Column(Modifier.padding(16.dp)) {
                        Text(if (user.isPro) user.proPlan else Strings.authProInactive)
                        Text("${Strings.authStatsAppsCreated}: ${user.appsCreated}")
                        Text("${Strings.authStatsApksBuilt}: ${user.apksBuilt}")
                        Text("${Strings.authStatsMaxDevices}: ${user.maxDevices}")
                    }
                }
            }
            TextButton(onClick = onNavigateToSubscription) { Text(Strings.authMenuCloudUpgrade) }
            TextButton(onClick = onNavigateToDeviceManagement) { Text(Strings.authMenuDevices) }
            TextButton(onClick = onNavigateToActivationCode) { Text(Strings.cloudActivationCode) }
            TextButton(onClick = { clear(first, second, confirm); passwordDialog.value = true }) { Text(Strings.authMenuSecurity) }
            TextButton(onClick = { logoutDialog.value = true }) { Text(Strings.authLogout) }
            TextButton(onClick = { clear(first, second, confirm); deleteDialog.value = true }) { Text("删除账号") }
        }
    }
    if (passwordDialog.value) {
        AlertDialog(
            onDismissRequest = { passwordDialog.value = false },
            title = { Text(Strings.authMenuSecurity) },
            text = {
                Column {
                    textField(first, "当前密码", secret = true)
                    textField(second, "新密码", secret = true)
                    textField(confirm, Strings.authConfirmPassword, secret = true)
                }
            },
            confirmButton = { AuthFormContent(0, authViewModel, first, second, confirm, passwordResult)() },
            dismissButton = { TextButton(onClick = { passwordDialog.value = false }) { Text(Strings.cancel) } },
        )
    }
    if (deleteDialog.value) {
        AlertDialog(
            onDismissRequest = { deleteDialog.value = false },
            title = { Text("删除账号") },
            text = {
                Column {
                    textField(first, "邮箱")
                    textField(second, Strings.authPassword, secret = true)
                    textField(confirm, "输入 DELETE 确认")
                }
            },
            confirmButton = { AuthFormContent(1, authViewModel, first, second, deleteResult, confirm)() },
            dismissButton = { TextButton(onClick = { deleteDialog.value = false }) { Text(Strings.cancel) } },
        )
    }
    if (logoutDialog.value) {
        AlertDialog(
            onDismissRequest = { logoutDialog.value = false },
            title = { Text(Strings.authLogout) },
            text = { Text(Strings.authLogoutConfirm) },
            confirmButton = {
                TextButton(onClick = {
                    logoutDialog.value = false
                    authViewModel.logout()
                    onSignedOut()
                }) { Text(Strings.confirm) }
            },
            dismissButton = { TextButton(onClick = { logoutDialog.value = false }) { Text(Strings.cancel) } },
        )
    }
}

private fun clear(vararg fields: MutableState<String>) = fields.forEach { it.value = "" }

@Composable
private fun textField(state: MutableState<String>, label: String, secret: Boolean = false) {
    OutlinedTextField(
        value = state.value,
        onValueChange = { state.value = it },
        label = { Text(label) },
        singleLine = true,
        visualTransformation = if (secret) PasswordVisualTransformation() else null,
    )
}
