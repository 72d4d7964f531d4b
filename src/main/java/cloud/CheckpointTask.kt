package cloud

import android.content.Context
import androidx.compose.runtime.MutableState
import app.ai.agent.AiCodingSession
import app.ai.agent.Checkpoint
import app.ai.agent.ProjectStorage
import kotlinx.coroutines.CoroutineScope

/**
 * A picked checkpoint's roll back (`ScreenContentLambda9` variant 0): the session is cut back to the checkpoint's
 * messages ([ProjectStorage.rollbackTo]) and shown in [sessionState]; the other states are the screen's and stay as
 * they are (guess: the variant names none of them).
 */
class CheckpointTask(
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
        val restored = storage.rollbackTo(checkpoint.id) ?: return
        (sessionState as MutableState<AiCodingSession?>).value = restored
    }
}
