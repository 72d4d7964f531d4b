package app.ui.screen

import androidx.compose.runtime.MutableState
import app.ai.agent.AiCodingSession
import app.ai.agent.ProjectStorage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The checkpoint sheet's roll back (kinds 1 and 2, the two sheets): rolls the session back to the last checkpoint
 * taken at or before the message at the given index ([ProjectStorage.rollbackTo]) and shows the rolled-back session;
 * the preview is closed and the built file and error dropped, as they belong to the newer state (guess: what the
 * four states passed beside the session are for).
 */
class CheckpointRestoreHandler(
    private val scope: CoroutineScope,
    private val storage: ProjectStorage,
    private val session: AiCodingSession,
    private val sessionState: MutableState<*>,
    private val bundleState: MutableState<*>,
    private val fileState: MutableState<*>,
    private val showPreview: MutableState<*>,
    private val errorState: MutableState<*>,
    private val kind: Int,
) : (Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(index: Int) {
        val checkpoint = session.checkpoints.lastOrNull { it.messageCount <= index + 1 } ?: return
        scope.launch {
            val restored = storage.rollbackTo(checkpoint.id) ?: return@launch
            (sessionState as MutableState<AiCodingSession?>).value = restored
            (fileState as MutableState<Any?>).value = null
            (showPreview as MutableState<Any?>).value = false
            (errorState as MutableState<Any?>).value = null
        }
    }
}
