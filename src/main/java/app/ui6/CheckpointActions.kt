/*
 * Two function objects that turn a UI callback into a coroutine launched in the given scope.
 * CheckpointActions takes a checkpoint id and SessionConfigHandler takes a new SessionConfig. Both
 * pass the same session, storage and isLoading state into the block they launch.
 */
package app.ui6

import androidx.compose.runtime.MutableState
import app.ai.agent.AiCodingSession
import app.ai.agent.ProjectStorage
import app.ai.agent.SessionConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class CheckpointActions(
    private val scope: CoroutineScope,
    private val storage: ProjectStorage,
    private val session: AiCodingSession,
    private val isLoading: MutableState<AiCodingSession?>
) : (String) -> Unit {
    /**
     * Returns at once, because the work runs in the launched coroutine, so a caller cannot rely on
     * the checkpoint being loaded when this returns.
     */
    override fun invoke(checkpointId: String) {
        scope.launch(block = PageLoadCoroutine(storage, session, checkpointId, isLoading, 0))
    }

}

internal class SessionConfigHandler(
    private val scope: CoroutineScope,
    private val session: AiCodingSession,
    private val storage: ProjectStorage,
    private val isLoading: MutableState<AiCodingSession?>
) : (SessionConfig) -> Unit {
    override fun invoke(newConfig: SessionConfig) {
        scope.launch(block = ConfigUpdateCoroutine(session, newConfig, storage, isLoading, 0))
    }

}
