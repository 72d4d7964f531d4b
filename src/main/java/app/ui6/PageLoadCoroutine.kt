package app.ui6

import androidx.compose.runtime.MutableState
import app.ai.agent.AiCodingSession
import app.ai.agent.ProjectStorage
import kotlinx.coroutines.CoroutineScope

/**
 * A checkpoint row's action: rolls the session back to the checkpoint and publishes the restored
 * session to the state; an unknown checkpoint leaves the state as it is. Kind 0 is the coding
 * screen's, kind 1 the HTML coding screen's.
 */
class PageLoadCoroutine(
    val storage: ProjectStorage,
    val session: AiCodingSession,
    val checkpointId: String,
    val sessionState: MutableState<AiCodingSession?>,
    val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        storage.rollbackTo(checkpointId)?.let { sessionState.value = it }
    }
}

typealias SettingsHandler = PageLoadCoroutine

typealias ConfigUpdateCoroutine = TimestampStateLoader
