package app.ui6

import androidx.compose.runtime.MutableState
import app.ai.agent.AiCodingSession
import app.ai.agent.Checkpoint
import app.ai.agent.ProjectStorage
import kotlinx.coroutines.CoroutineScope

/** A session row's action (ItemActionHandler2 kinds 0 and 1): kind 0 stores the session, kind 1 deletes it. */
class ItemAction(
    val repository: ProjectStorage,
    val session: AiCodingSession,
    val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0) repository.saveSession(session) else repository.deleteSession(session.id)
    }
}

/** Deletes the session of the id (ItemActionHandler2's other kinds: the session list's delete button). */
class SessionAction(
    val repository: ProjectStorage,
    val sessionId: String,
    val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.deleteSession(sessionId)
    }
}

/** Rolls the selected session back to the checkpoint and shows the restored session; an unknown checkpoint changes nothing. */
class CheckpointAction(
    val repository: ProjectStorage,
    val checkpoint: Checkpoint,
    val selectedSession: MutableState<AiCodingSession>,
    val message: MutableState<String>,
    val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.rollbackTo(checkpoint.id)?.let { selectedSession.value = it }
    }
}
