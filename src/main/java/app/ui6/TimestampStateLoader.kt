package app.ui6

import app.ai.agent.AiCodingSession
import app.ai.agent.ProjectStorage
import app.ai.agent.SessionConfig
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/** Stores the session with the new config and a fresh timestamp, then publishes it to the state. */
class TimestampStateLoader(
    val session: AiCodingSession,
    val sessionStorage: SessionConfig,
    val state: ProjectStorage,
    val count: MutableState<AiCodingSession?>,
    val mode: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val now = System.currentTimeMillis()
        val updatedSession = session.copy(config = sessionStorage, updatedAt = now)
        // Saved before publishing, so the state never shows an unsaved session. If saveSession
        // throws, the state keeps the old value.
        state.saveSession(updatedSession)
        count.value = updatedSession
    }
}
