package app.ui6

import androidx.compose.runtime.MutableState
import app.ai.agent.ProjectStorage
import kotlinx.coroutines.CoroutineScope

/** Loads the session of the id from the storage into the page state (null when there is none). */
class SessionLoadTask(
    private val repository: ProjectStorage,
    private val sessionId: String,
    private val pageState: MutableState<Any?>,
    private val continuation: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        pageState.value = repository.getSession(sessionId)
    }
}

/**
 * Updates the stored session of the id. Mode 0 deletes it (the page state is cleared when it showed
 * that session); mode 1 stores it again with a fresh updatedAt, so it comes first, and shows it.
 */
class SessionUpdateTask(
    private val repository: ProjectStorage,
    private val sessionId: String,
    private val pageState: MutableState<Any?>,
    private val continuation: Any?,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (mode == 0) {
            repository.deleteSession(sessionId)
            if ((pageState.value as? app.ai.agent.AiCodingSession)?.id == sessionId) pageState.value = null
        } else {
            val session = repository.getSession(sessionId) ?: return
            val touched = session.copy(updatedAt = System.currentTimeMillis())
            repository.saveSession(touched)
            pageState.value = touched
        }
    }
}
