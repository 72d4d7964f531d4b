/*
 * Turns a username and role callback into background work: each call launches a ModuleRefreshJob
 * in the given scope with the fixed client, page index and all screen states.
 */
package app.ui6

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.community2.CloudApiClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class RoleAssignAction(
    private val scope: CoroutineScope,
    private val repository: CloudApiClient,
    private val pageIndex: Int,
    private val sessionsState: MutableState<List<String>>,
    private val messagesState: MutableState<List<String>>,
    private val errorState: MutableState<String?>,
    private val loadingState: MutableIntState,
    private val pendingState: MutableIntState,
    private val progressState: MutableIntState,
    private val roleState: MutableState<String>,
    private val usernameState: MutableState<String>,
) : Function2<String, String, Unit> {

    /**
     * Returns at once without waiting for the job; repeated calls start separate coroutines that
     * can run at the same time against the same states.
     */
    override fun invoke(username: String, role: String) {
        scope.launch(block = ModuleRefreshJob(
            repository, pageIndex, username, role, scope,
            sessionsState, messagesState, errorState, loadingState,
            pendingState, progressState, roleState, usernameState, null
        ))
    }

}
