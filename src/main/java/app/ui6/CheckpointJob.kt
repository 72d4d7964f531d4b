package app.ui6

import android.content.Context
import androidx.compose.runtime.MutableState
import app.ai.agent.AiCodingSession
import app.ai.agent.Checkpoint
import app.ai.agent.ProjectStorage
import kotlinx.coroutines.CoroutineScope

/**
 * A picked checkpoint's branch (`ScreenContentLambda9` variant 1, the twin of `cloud.CheckpointTask`): a new session
 * of the shown session's type holding its messages up to the checkpoint, saved and shown in [sessionState] (as
 * `CheckpointBranchHandler` does for a message index; guess).
 */
class CheckpointJob(
    private val sessionState: MutableState<*>,
    private val stateTwo: MutableState<*>,
    private val stateThree: MutableState<*>,
    private val stateFour: MutableState<*>,
    private val stateFive: MutableState<*>,
    private val extraOne: MutableState<*>,
    private val extraTwo: MutableState<*>,
    private val extraThree: MutableState<*>,
    private val context: Context,
    private val storage: ProjectStorage,
    private val checkpoint: Checkpoint,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val session = sessionState.value as? AiCodingSession ?: return
        val created = storage.createSession(session.codingType)
        val branch = created.copy(
            title = session.title, messages = session.messages.take(checkpoint.messageCount), config = session.config,
            projectDir = session.projectDir,
        )
        storage.saveSession(branch)
        (sessionState as MutableState<AiCodingSession?>).value = branch
    }
}
