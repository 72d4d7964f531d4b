package app.ui6

import app.ai.agent.AiCodingSession
import app.ai.agent.ProjectStorage
import androidx.compose.runtime.MutableState
import com.brimevo.core.i18n.Strings

/**
 * Reloads the session after saving, so the target state shows the new checkpoint rather than the
 * stale snapshot.
 */
private suspend fun saveManualPage(repository: ProjectStorage, document: AiCodingSession, target: MutableState<AiCodingSession?>) {
    val sessionId = document.id
    // The checkpoint is named after its position in the session's checkpoint list
    val format = Strings.manualSave.replace(
        "%d", (document.checkpoints.size + 1).toString()
    )
    repository.createCheckpoint(sessionId, format, "")
    target.value = repository.getSession(sessionId)
}

/**
 * The coding screen's checkpoint buttons (`DispatchLambda3` 10/11): kind 0 saves a manual checkpoint
 * ([saveManualPage]); kind 1 goes back to the session's latest checkpoint (guess: the pair of the save) and
 * shows the session it gives.
 */
@Suppress("UNCHECKED_CAST")
class SaveManualPageCoroutine(
    private val repository: ProjectStorage,
    private val document: AiCodingSession,
    private val target: MutableState<*>,
    completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val state = target as MutableState<AiCodingSession?>
        if (kind == 0) {
            saveManualPage(repository, document, state)
        } else {
            val latest = document.checkpoints.lastOrNull() ?: return
            repository.rollbackTo(latest.id)?.let { state.value = it }
        }
    }
}
