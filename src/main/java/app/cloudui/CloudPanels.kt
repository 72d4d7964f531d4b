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
import app.community2.AppStoreItem
import app.ui6.LazyColumnBuilder2
import app.ui6.RetryLoadAction
import app.ui6.AnnouncementDialog
import app.ui6.CloudSyncCoroutine2
import app.ui6.UpdatePushDialog
import app.ui6.announcementSection
import kotlinx.coroutines.CoroutineScope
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
     * The console of the account's published apps (loaded with its cloud summary by the first commit's
     * CloudSyncCoroutine2 0): picking one loads, through RetryLoadAction, its activation settings and codes, its
     * announcements, its users and its update push into the states the first commit's list builder (LazyColumnBuilder2
     * variants 0, 1 and 2) and the announcement cards read; each section's dialog adds to the server.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun ActivationConsole(viewModel: CloudViewModel) {
        val client = viewModel.repository.cloudApi
        LaunchedEffect(Unit, block = CloudSyncCoroutine2(viewModel, null, 0) as suspend CoroutineScope.() -> Unit)
        val apps = viewModel._cloudItems.collectAsState()
        val scope = rememberCoroutineScope()
        val selected = remember { mutableStateOf<AppStoreItem?>(null) }
        // One loading, error and data state per section, and each section's dialog (codes, announcements, update).
        val states = remember { List(4) { listOf(mutableStateOf<Any?>(false), mutableStateOf<Any?>(null), mutableStateOf<Any?>(null)) } }
        val dialogs = remember { List(3) { mutableStateOf<Any?>(false) } }
        val changed = remember { List(2) { mutableStateOf<Any?>(false) } }
        val load = { variant: Int, app: AppStoreItem ->
            val (loading, error, data) = states[variant]
            RetryLoadAction(variant, loading as a1.g1_2, error as a1.g1_2, data as a1.g1_2, scope, app, client).invoke()
        }
        for (app in apps.value) {
            TextButton(onClick = {
                selected.value = app
                states[1][2].value = emptyList<Any?>()
                states[3][2].value = emptyList<Any?>()
                for (variant in 0..3) load(variant, app)
            }) { Text(app.name) }
        }
        val app = selected.value ?: return
        // A card's pin or delete, a new announcement or a pushed update: that list is read again.
        if (changed[0].value == true) { changed[0].value = false; load(3, app) }
        if (changed[1].value == true) { changed[1].value = false; load(2, app) }
        val (codesLoading, codesError, config) = states[0]
        val (usersLoading, usersError, users) = states[1]
        val (updateLoading, updateError, update) = states[2]
        val (notesLoading, notesError, notes) = states[3]
        LazyColumn {
            LazyColumnBuilder2(codesLoading, codesError, config, scope, client, app, dialogs[0], 0)(this)
            announcementSection(dialogs[1], notesLoading, notesError, notes, changed[0], scope, client)
            LazyColumnBuilder2(dialogs[1], usersLoading, usersError, scope, client, app, users, 1)(this)
            LazyColumnBuilder2(dialogs[2], updateLoading, updateError, scope, client, app, update, 2)(this)
        }
        AnnouncementDialog(dialogs[1], changed[0], scope, client, app)
        UpdatePushDialog(dialogs[2], changed[1], apps.value, scope, client, app)
    }
}
