package app.builder

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.collectAsState
import app.community2.ApiCallLambda
import app.community2.TeamJoinRequestItem
import app.community2.TeamRankingItem
import app.ui6.ScreenBlock
import app.ui6.TeamTabsContent
import com.brimevo.ui.navigation.activityViewModel
import com.brimevo.ui.viewmodel.AuthViewModel
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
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
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.auth.AuthError
import app.auth.AuthSuccess
import app.community2.CloudApiClient
import app.community2.TeamItem
import app.community2.TeamMemberItem
import app.ui6.MemberListContent
import app.ui6.RoleAssignAction
import app.ui6.TeamMembersLoader
import app.views.AiCodingChat
import com.brimevo.core.i18n.Strings
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent

/** Screens the route table calls by holder name. */
object BuilderScreens {
    /**
     * The AI coding route: the coding agent on a session's project of a chosen type; [onExport]
     * takes the project's files, its name and its type to make an app of them.
     */
    @JvmStatic
    fun BuilderScreen(onBack: () -> Unit, onExport: (Any?, Any?, Any?) -> Any?, onOpenSettings: () -> Unit, composer: Composer, changed: Int) =
        AiCodingChat(null, onBack, { files, name, type -> onExport(files, name, type) }, onOpenSettings)

    /**
     * The teams route: the signed-in account's teams, each drawn by the first commit's team row
     * ([MemberListContent]: name and member count), and creating one by name and description. The
     * list loads when the page opens and again after a team is made; the server's message for a
     * failed call shows in a snackbar. A team's card opens its members (the first commit's
     * [TeamMembersLoader]) in the first commit's team tabs ([TeamTabsContent]: members, ranking, join requests, and
     * leaving the team; its owner also deletes it), and the dialog that invites a user by name or gives a member
     * another role ([RoleAssignAction]).
     */
    @Composable
    @JvmStatic
    fun BuilderPage(onBack: () -> Unit, composer: Composer? = null, changed: Int = 0) {
        val client = remember { KoinJavaComponent.get<CloudApiClient>(CloudApiClient::class.java) }
        val teams = remember { mutableStateOf<List<TeamItem>>(emptyList()) }
        val creating = remember { mutableStateOf(false) }
        val name = remember { mutableStateOf("") }
        val description = remember { mutableStateOf("") }
        val snackbarHostState = remember { SnackbarHostState() }
        val scope = rememberCoroutineScope()
        suspend fun load() {
            when (val result = client.fetchMyTeams()) {
                is AuthSuccess -> teams.value = result.value
                is AuthError -> snackbarHostState.showSnackbar(result.message)
            }
        }
        LaunchedEffect(Unit) { load() }
        // The open team's members: loaded when a team is opened and again after each role given.
        val selected = remember { mutableStateOf<Int?>(null) }
        val members = remember { mutableStateOf<List<TeamMemberItem>>(emptyList()) }
        val contributors = remember { mutableStateOf<List<Any>>(emptyList()) }
        val assigned = remember { mutableStateOf<List<String>>(emptyList()) }
        val failures = remember { mutableStateOf<List<String>>(emptyList()) }
        val error = remember { mutableStateOf<String?>(null) }
        val running = remember { mutableIntStateOf(0) }
        val failed = remember { mutableIntStateOf(0) }
        val done = remember { mutableIntStateOf(0) }
        val assigning = remember { mutableStateOf(false) }
        val username = remember { mutableStateOf("") }
        val role = remember { mutableStateOf("") }
        val inviting = remember { mutableStateOf(false) }
        fun openAssign(name: String, current: String) {
            inviting.value = name.isEmpty()
            username.value = name
            role.value = current
            assigning.value = true
        }
        LaunchedEffect(selected.value, done.intValue) { TeamMembersLoader(1, selected, members, contributors, client)(this) }
        // The open team's tabs (TeamTabsContent): members, ranking and join requests, loaded as the team opens.
        val tab = remember { mutableStateOf("members") }
        val ranking = remember { mutableStateOf<List<TeamRankingItem>>(emptyList()) }
        val requests = remember { mutableStateOf<List<TeamJoinRequestItem>>(emptyList()) }
        val authViewModel = activityViewModel(AuthViewModel::class)
        val authState = authViewModel.authState.collectAsState()
        val user = authViewModel.currentUser.collectAsState().value ?: (authState.value as? app.community3.LoggedIn)?.user
        @Suppress("UNCHECKED_CAST")
        LaunchedEffect(selected.value, done.intValue) {
            val id = selected.value ?: return@LaunchedEffect
            (client.runInIo(ApiCallLambda(id, client, null, 13)) as? AuthSuccess)?.let { ranking.value = it.value as List<TeamRankingItem> }
            (client.runInIo(ApiCallLambda(id, client, null, 9)) as? AuthSuccess)?.let { requests.value = it.value as List<TeamJoinRequestItem> }
        }
        // Leaving a team, or deleting it when the account owns it (DELETE teams/{id}, ApiCallLambda 4), then the list again.
        fun removeTeam(id: Int) {
            scope.launch {
                when (val result = client.runInIo(ApiCallLambda(id, client, null, 4))) {
                    is AuthSuccess -> { selected.value = null; load() }
                    is AuthError -> snackbarHostState.showSnackbar(result.message)
                }
            }
        }
        // A join request approved or rejected (the request row's ApprovalActions), then the team's lists again.
        fun answerRequest(teamId: Int, request: TeamJoinRequestItem, approve: Boolean) {
            scope.launch {
                when (val result = client.answerJoinRequest(teamId, request.id, if (approve) "approve" else "reject")) {
                    is AuthSuccess -> done.intValue++
                    is AuthError -> snackbarHostState.showSnackbar(result.message)
                }
            }
        }
        LaunchedEffect(done.intValue) { if (done.intValue > 0) assigning.value = false }
        LaunchedEffect(failed.intValue) { error.value?.let { snackbarHostState.showSnackbar(it) } }
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(Strings.teamTitle) },
                    navigationIcon = { IconButton(onClick = onBack) { Icon(app.ui.c0_2.S(), Strings.back) } },
                    actions = { TextButton(onClick = { creating.value = true }) { Text(Strings.teamCreate) } },
                )
            },
            snackbarHost = { SnackbarHost(snackbarHostState) },
        ) { padding ->
            if (teams.value.isEmpty()) {
                Text(Strings.teamEmpty, Modifier.padding(padding).padding(24.dp))
            } else {
                LazyColumn(Modifier.fillMaxSize().padding(padding)) {
                    items(teams.value) { team ->
                        Card(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp)
                            .clickable { selected.value = if (selected.value == team.id) null else team.id }) {
                            Column(Modifier.padding(12.dp)) {
                                MemberListContent(team, 0).invoke(currentComposer, 0)
                                AnimatedVisibility(visible = selected.value == team.id) {
                                    TeamTabsContent(
                                        team, tab.value, members.value, members.value.size, { openAssign("", "viewer") },
                                        { member -> openAssign(member.username, member.role) }, ranking.value, requests.value,
                                        { request, approve -> answerRequest(team.id, request, approve) }, { removeTeam(team.id) }, { key -> tab.value = key },
                                    )
                                    // The owner deletes the team (the same request: the server deletes what its owner leaves).
                                    if (team.ownerId.toLong() == user?.id) Row {
                                        TextButton(onClick = { openAssign("", "viewer") }) { ScreenBlock.TEAM_INVITE_BUTTON(this) }
                                        TextButton(onClick = { removeTeam(team.id) }) { ScreenBlock.TEAM_DELETE_BUTTON(this) }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        if (assigning.value) {
            val teamId = selected.value ?: 0
            AlertDialog(
                onDismissRequest = { assigning.value = false },
                title = { Text(if (inviting.value) Strings.teamInvite else Strings.teamRole) },
                text = {
                    Column {
                        OutlinedTextField(username.value, { username.value = it }, label = { Text("用户名") })
                        OutlinedTextField(role.value, { role.value = it }, label = { Text(Strings.teamRole) })
                    }
                },
                confirmButton = {
                    TextButton(
                        onClick = {
                            RoleAssignAction(scope, client, teamId, assigned, failures, error, running, failed, done, role, username)
                                .invoke(username.value, role.value)
                        },
                        enabled = running.intValue == 0 && username.value.isNotBlank(),
                    ) { Text(Strings.confirm) }
                },
                dismissButton = { TextButton(onClick = { assigning.value = false }) { Text(Strings.cancel) } },
            )
        }
        if (creating.value) {
            AlertDialog(
                onDismissRequest = { creating.value = false },
                title = { Text(Strings.teamCreate) },
                text = {
                    Column {
                        OutlinedTextField(name.value, { name.value = it }, label = { Text(Strings.teamName) })
                        OutlinedTextField(description.value, { description.value = it }, label = { Text(Strings.description) })
                    }
                },
                confirmButton = {
                    TextButton(onClick = {
                        scope.launch {
                            when (val result = client.createTeam(name.value.trim(), description.value.trim().ifEmpty { null })) {
                                is AuthSuccess -> {
                                    creating.value = false
                                    name.value = ""
                                    description.value = ""
                                    load()
                                }
                                is AuthError -> snackbarHostState.showSnackbar(result.message)
                            }
                        }
                    }) { Text(Strings.confirm) }
                },
                dismissButton = { TextButton(onClick = { creating.value = false }) { Text(Strings.cancel) } },
            )
        }
    }
}
