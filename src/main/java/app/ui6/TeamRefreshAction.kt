package app.ui6

import androidx.compose.runtime.MutableState
import app.auth.AuthError
import app.auth.AuthSuccess
import app.community2.CloudApiClient
import kotlinx.coroutines.CoroutineScope

/**
 * The refresh `ProjectSetupTask.fetchTeamJoin` launches after a join request (kind 1): the user's teams loaded again;
 * busy while it runs, the server's message on a refusal, done on success.
 */
class TeamRefreshAction(
    private val api: CloudApiClient,
    private val busyState: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") statusMessage: MutableState<String>,
    private val errorMessage: MutableState<String?>,
    private val finishedFlag: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        busyState.value = true
        errorMessage.value = null
        try {
            when (val result = api.fetchMyTeams()) {
                is AuthSuccess -> finishedFlag.value = true
                is AuthError -> errorMessage.value = result.message
            }
        } finally {
            busyState.value = false
        }
    }
}
