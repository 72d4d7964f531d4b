package tasks

import androidx.compose.runtime.MutableState
import app.ai.agent.ProjectStorage
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Loads the session with [sessionId] from [storage] into [sessionState] (kind 0, a picked session). */
class SessionCoroutine(
    private val storage: ProjectStorage,
    private val sessionId: String,
    private val sessionState: MutableState<Any?>,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sessionState.value = storage.getSession(sessionId)
    }
}
