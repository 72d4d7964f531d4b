package app.ui.session

import androidx.compose.runtime.MutableState
import app.ai.agent.AiCodingSession
import app.ai.agent.ProjectStorage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The checkpoint sheet's branch (kinds 10 and 11, the two sheets): a new session of the same type holding the
 * conversation up to the message at the given index, saved and shown.
 */
class CheckpointBranchHandler(
    private val scope: CoroutineScope,
    private val storage: ProjectStorage,
    private val session: AiCodingSession,
    private val sessionState: MutableState<*>,
    private val kind: Int,
) : (Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(index: Int) {
        scope.launch {
            val created = storage.createSession(session.codingType)
            val branch = created.copy(
                title = session.title, messages = session.messages.take(index + 1), config = session.config,
                projectDir = session.projectDir,
            )
            storage.saveSession(branch)
            (sessionState as MutableState<AiCodingSession?>).value = branch
        }
    }
}
