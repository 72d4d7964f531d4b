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
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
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
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.dp
import app.community3.LoggedIn
import app.ui6.AccountMenuLambda
import app.ui6.ActionButtonContent
import app.ui6.AuthEntryLambda
import app.ui6.AuthFormContent
import app.ui6.AuthPlanCard
import app.ui6.AuthScreenContent
import app.ui6.PasswordFormContent
import app.ui6.ScreenContentLambda2
import app.ui6.ScreenContentLambda4
import app.ui6.AuthSubmitCoroutine
import com.brimevo.core.i18n.Strings
import com.brimevo.ui.viewmodel.AuthViewModel

/**
 * The `profile` route: signed out, the sign-in ([AuthScreenContent]); signed in, the account (name, e-mail, plan,
 * counts), its menu (devices, team, password), its activation codes and its own actions: sign out here or on every
 * device, delete the account. Each part is the first commit's: the plan card ([AuthPlanCard], or the free plan's card),
 * the counts ([ScreenContentLambda4] 2), the menu ([AccountMenuLambda] 0), the cards and buttons
 * ([ActionButtonContent]), the dialogs' texts ([ScreenContentLambda2]) and buttons ([AuthEntryLambda], [AuthFormContent])
 * and the password and deletion forms ([PasswordFormContent] 5 and 6). Its [AuthSubmitCoroutine] shows a password
 * change's or a deletion's result and then [onSignedOut] runs, as it does after signing out (each ends the session).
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
    val logoutAllDialog = remember { mutableStateOf(false) }
    val first = remember { mutableStateOf<Any?>("") }
    val second = remember { mutableStateOf<Any?>("") }
    val confirm = remember { mutableStateOf<Any?>("") }
    LaunchedEffect(Unit) { authViewModel.refresh() }
    LaunchedEffect(passwordResult.value) {
        AuthSubmitCoroutine(snackbarHostState, authViewModel, onSignedOut, passwordResult, passwordDialog, 0)(this)
    }
    LaunchedEffect(deleteResult.value) {
        AuthSubmitCoroutine(snackbarHostState, authViewModel, onSignedOut, deleteResult, deleteDialog, 1)(this)
    }
    // The profile loads when the screen opens; until then the signed-in user of the session shows.
    val user = currentUser.value ?: (authState.value as? LoggedIn)?.user
    if (user == null) {
        AuthScreenContent(authViewModel, onNavigateBack, 1)()
        return
    }
    // The forms' fields start empty each time a form opens.
    LaunchedEffect(passwordDialog.value, deleteDialog.value) { clear(first, second, confirm) }
    Scaffold(
        topBar = {
            TopAppBar(
                title = ScreenContentLambda2.authProfileText,
                navigationIcon = { IconButton(onClick = onNavigateBack) { Icon(app.ui.c0_2.S(), Strings.back) } },
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { padding ->
        Column(Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(16.dp)) {
            Text(user.username)
            Text(user.email)
            Card(onClick = onNavigateToSubscription, modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
                if (user.isPro) AuthPlanCard(true, user, MaterialTheme.colorScheme.primary, user.proPlan, null, false, user.proPlan == "ultra")
                else ActionButtonContent.proInactiveCard.invoke(this, currentComposer, 0)
            }
            Card(Modifier.fillMaxWidth().padding(vertical = 8.dp)) { ScreenContentLambda4(user, 2).invoke(this, currentComposer, 0) }
            Card(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
                AccountMenuLambda(user, onNavigateToDeviceManagement, onNavigateToSubscription, passwordDialog).invoke(this, currentComposer, 0)
            }
            Card(onClick = onNavigateToActivationCode, modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
                ActionButtonContent.cloudActivationCard.invoke(this, currentComposer, 0)
            }
            OutlinedButton(onClick = { logoutDialog.value = true }, modifier = Modifier.fillMaxWidth()) {
                ActionButtonContent.logoutIconButton.invoke(this, currentComposer, 0)
            }
            TextButton(onClick = { logoutAllDialog.value = true }) { ActionButtonContent.logoutOtherDevicesButton.invoke(this, currentComposer, 0) }
            TextButton(onClick = { deleteDialog.value = true }) { ActionButtonContent.logoutAccountButton.invoke(this, currentComposer, 0) }
        }
    }
    if (logoutDialog.value) {
        AlertDialog(
            onDismissRequest = { logoutDialog.value = false },
            title = ScreenContentLambda2.authLogoutText,
            text = ScreenContentLambda2.authLogoutConfirmText,
            confirmButton = { AuthEntryLambda(authViewModel, onSignedOut, logoutDialog, 0).invoke(currentComposer, 0) },
            dismissButton = { TextButton(onClick = { logoutDialog.value = false }) { ActionButtonContent.cancelButtonE.invoke(this, currentComposer, 0) } },
        )
    }
    if (logoutAllDialog.value) {
        AlertDialog(
            onDismissRequest = { logoutAllDialog.value = false },
            title = ScreenContentLambda2.logoutAllDevicesText,
            text = ScreenContentLambda2.logoutAllDevicesConfirmText,
            confirmButton = { AuthEntryLambda(authViewModel, onSignedOut, logoutAllDialog, 1).invoke(currentComposer, 0) },
            dismissButton = { TextButton(onClick = { logoutAllDialog.value = false }) { ActionButtonContent.cancelButtonF.invoke(this, currentComposer, 0) } },
        )
    }
    @Suppress("UNCHECKED_CAST")
    if (passwordDialog.value) {
        AlertDialog(
            onDismissRequest = { passwordDialog.value = false },
            text = { PasswordFormContent(first, second, confirm, 5).invoke(currentComposer, 0) },
            confirmButton = { AuthFormContent(0, authViewModel, first as MutableState<String>, second as MutableState<String>, confirm, passwordResult)() },
            dismissButton = { TextButton(onClick = { passwordDialog.value = false }) { ActionButtonContent.cancelButtonG.invoke(this, currentComposer, 0) } },
        )
    }
    @Suppress("UNCHECKED_CAST")
    if (deleteDialog.value) {
        AlertDialog(
            onDismissRequest = { deleteDialog.value = false },
            text = { PasswordFormContent(first, second, confirm, 6).invoke(currentComposer, 0) },
            confirmButton = { AuthFormContent(1, authViewModel, first as MutableState<String>, second as MutableState<String>, deleteResult, confirm)() },
            dismissButton = { TextButton(onClick = { deleteDialog.value = false }) { ActionButtonContent.cancelButtonD.invoke(this, currentComposer, 0) } },
        )
    }
}

private fun clear(vararg fields: MutableState<Any?>) = fields.forEach { it.value = "" }
