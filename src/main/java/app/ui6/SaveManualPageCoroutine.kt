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
