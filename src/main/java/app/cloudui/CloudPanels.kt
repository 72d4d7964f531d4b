package app.cloudui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.TextButton
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import app.auth.AuthSuccess
import app.community3.LoggedIn
import app.community2.AppStoreItem
import app.ui6.LazyColumnBuilder2
import app.ui6.RetryLoadAction
import com.brimevo.ui.navigation.activityViewModel
import com.brimevo.ui.viewmodel.AuthViewModel
import com.brimevo.core.i18n.Strings
import com.brimevo.ui.viewmodel.CloudViewModel
import com.brimevo.ui.viewmodel.FormState
import app.ui6.CloudCodeAction

/** The cloud panel of the `activation_code` route. */
object CloudPanels {
    /**
     * Redeeming a cloud activation code for the account: the code field and its submit, then the
     * server's answer (success message or refusal) under it.
     */
    @Composable
    @JvmStatic
    fun CloudPanel(viewModel: CloudViewModel, onBack: () -> Unit, composer: Composer? = null, changed: Int = 0) {
        val code = remember { mutableStateOf<Any?>("") }
        val state = viewModel.activationState.collectAsState()
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(Strings.cloudActivationCode) },
                    navigationIcon = { IconButton(onClick = onBack) { Icon(app.ui.c0_2.S(), Strings.back) } },
                )
            },
        ) { padding ->
            Column(Modifier.fillMaxSize().padding(padding).padding(16.dp)) {
                OutlinedTextField(
                    value = code.value as String,
                    onValueChange = { code.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text(Strings.activationCode) },
                    placeholder = { Text(Strings.enterActivationCode) },
                    singleLine = true,
                )
                Button(
                    // The first commit's redemption (its own checks of the code, then the server).
                    onClick = CloudCodeAction(viewModel, code, 0),
                    enabled = state.value !is FormState.Loading,
                ) { Text(Strings.activate) }
                when (val result = state.value) {
                    is FormState.Success -> Text(result.message)
                    is FormState.Error -> Text(result.message)
                    else -> Unit
                }
                ActivationConsole(viewModel)
            }
        }
    }

    /**
     * The console of the account's published apps: picking one loads its activation settings and
     * codes (client call kind 6) into the states the first commit's list builder (LazyColumnBuilder2
     * variant 0) reads.
     */
    @Composable
    private fun ActivationConsole(viewModel: CloudViewModel) {
        val client = viewModel.repository.cloudApi
        val authViewModel = activityViewModel(AuthViewModel::class)
        val authState = authViewModel.authState.collectAsState()
        val user = authViewModel.currentUser.collectAsState().value ?: (authState.value as? LoggedIn)?.user ?: return
        val scope = rememberCoroutineScope()
        val apps = remember { mutableStateOf(emptyList<AppStoreItem>()) }
        val selected = remember { mutableStateOf<AppStoreItem?>(null) }
        val loading = remember { mutableStateOf<Any?>(false) }
        val error = remember { mutableStateOf<Any?>(null) }
        val config = remember { mutableStateOf<Any?>(null) }
        LaunchedEffect(user.id) {
            val result = client.fetchItems(1, 50)
            if (result is AuthSuccess) apps.value = result.value.filter { it.authorId.toLong() == user.id }
        }
        for (app in apps.value) {
            TextButton(onClick = {
                selected.value = app
                RetryLoadAction(0, loading as a1.g1_2, error as a1.g1_2, config as a1.g1_2, scope, app, client).invoke()
            }) { Text(app.name) }
        }
        val app = selected.value ?: return
        LazyColumn(content = LazyColumnBuilder2(loading, error, config, scope, client, app, config, 0))
    }
}
