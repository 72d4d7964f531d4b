/*
 * Launches a coroutine on the stored scope for each session id, with kind picking the task: 0 runs
 * a SessionLoadTask, 1 a SessionUpdateTask ending in 0, and any other value one ending in 1.
 */
package app.ui6

import androidx.compose.runtime.MutableState
import app.ai.agent.ProjectStorage
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SessionIdHandler(
    val index: CoroutineScope,
    val repository: ProjectStorage,
    val pageState: MutableState<Any?>,
    val kind: Int
) : Lambda<Unit>(1), Function1<String, Unit> {
    /**
     * invoke returns without waiting for the task.
     */
    override fun invoke(sessionId: String) {
        when (kind) {
            0 -> {
                index.launch(block = SessionLoadTask(repository, sessionId, pageState, null, 1))
            }
            1 -> {
                index.launch(block = SessionUpdateTask(repository, sessionId, pageState, null, 0))
            }
            else -> {
                index.launch(block = SessionUpdateTask(repository, sessionId, pageState, null, 1))
            }
        }
    }
}
