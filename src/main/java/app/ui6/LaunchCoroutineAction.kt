/*
 * Wraps a zero-argument callback that, on every invoke, builds a fresh LoadAndMarkCoroutine from
 * the repository, the three states and null, and launches it in scope without waiting for it to
 * finish.
 */
package app.ui6

import androidx.compose.runtime.MutableState
import app.ai.agent.ProjectStorage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda

/**
 * Launches the load coroutine in [scope]; both variants do the same.
 */
class LaunchCoroutineAction(
    val scope: CoroutineScope,
    val repository: ProjectStorage,
    val firstState: MutableState<*>,
    val secondState: MutableState<*>,
    val thirdState: MutableState<*>,
    val variant: Int,
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke(): Unit =
        when (variant) {
            0 -> Unit.also {
                // A new block is built on each call, so repeated invocations start independent
                // coroutines rather than reusing one.
                val block = LoadAndMarkCoroutine(
                    repository,
                    firstState,
                    secondState,
                    thirdState,
                    null,
                )
                scope.launch(block = block)
            }

            else -> Unit.also {
                // Any variant other than 0 takes this branch.
                val block = LoadAndMarkCoroutine(
                    repository,
                    firstState,
                    secondState,
                    thirdState,
                    null,
                )
                scope.launch(block = block)
            }
        }
}
