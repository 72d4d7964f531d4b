/*
 * Zero-argument callback that, each time it is invoked, builds a SuspendAction from the captured
 * config and both states and launches it as a new coroutine on the captured scope.
 */
package app.ui6

import app.ai.agent.ProjectStorage
import kotlin.jvm.internal.Lambda
import app.task.SuspendAction
import kotlinx.coroutines.launch

/**
 * Launches a [SuspendAction] for [config] and the two captured states on [scope].
 */
class LaunchActionLambda(
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val config: ProjectStorage,
    private val stateA: androidx.compose.runtime.MutableState<*>,
    private val stateB: androidx.compose.runtime.MutableState<*>,
    private val mode: Int,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        when (mode) {
            0 -> {
                // A fresh SuspendAction is built on every invocation, so repeated calls each
                // launch their own coroutine instead of reusing one block.
                val action = SuspendAction(config, stateA, stateB, null, 29)
                scope.launch(block = action)
            }
            else -> {
                val action = SuspendAction(config, stateA, stateB, null, 29)
                scope.launch(block = action)
            }
        }
    }
}
