package app.ui6

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.auth.AuthError
import app.auth.AuthSuccess
import app.community2.CloudApiClient
import app.community2.addTeamMember
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * One role assignment of [RoleAssignAction]: gives [username] the [role] in team [teamId] on the
 * cloud server (an invitation when the user is not yet a member). [running] counts it while it
 * runs. A success adds the name to [assigned], empties the form ([roleField], [usernameField]) and
 * counts [done] (the members list reloads on that count); a refusal adds "name: message" to
 * [failures], keeps the form, sets [error] to the server's message and counts [failed].
 */
class ModuleRefreshJob(
    private val repository: CloudApiClient,
    private val teamId: Int,
    private val username: String,
    private val role: String,
    private val scope: CoroutineScope,
    private val assigned: MutableState<List<String>>,
    private val failures: MutableState<List<String>>,
    private val error: MutableState<String?>,
    private val running: MutableIntState,
    private val failed: MutableIntState,
    private val done: MutableIntState,
    private val roleField: MutableState<String>,
    private val usernameField: MutableState<String>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        running.intValue++
        when (val result = repository.addTeamMember(teamId, username.trim(), role.trim())) {
            is AuthSuccess -> {
                assigned.value = assigned.value + username.trim()
                usernameField.value = ""
                roleField.value = ""
                done.intValue++
            }
            is AuthError -> {
                failures.value = failures.value + "${username.trim()}: ${result.message}"
                error.value = result.message
                failed.intValue++
            }
        }
        running.intValue--
    }
}
