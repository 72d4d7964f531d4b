/*
 * Turns a single (Any?) -> Unit callback into one of three coroutine tasks, picked by caseIndex,
 * which is fixed when the object is built. On each call it casts the argument and the shared
 * listOrTypeState to the types the chosen task expects. It then builds the task with the
 * repository and the session state and launches it in scope without waiting for it.
 */
package app.ui6

import androidx.compose.runtime.MutableState
import app.ai.agent.AiCodingSession as AppItem
import app.ai.agent.AiCodingSession
import app.ai.agent.CodingType
import app.ai.agent.ProjectStorage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// caseIndex selects which task is launched for the received argument.
@Suppress("UNCHECKED_CAST")
class ActionHandlerLambda(
    val scope: CoroutineScope,
    val repository: ProjectStorage,
    val sessionState: MutableState<AiCodingSession?>,
    // Index 0: the session's history list; other indices: the coding type a new session is made with.
    val listOrTypeState: MutableState<*>,
    val caseIndex: Int,
) : (Any?) -> Unit {
    /**
     * Returns as soon as the coroutine is launched, so callers never see the task's outcome or its
     * exceptions. The argument must be an AiCodingSession for index 0 and a String otherwise, or
     * the cast throws ClassCastException.
     */
    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> {
                // The generic cast of listOrTypeState is unchecked at runtime, so a state holding
                // the wrong element type fails only later, where the list is read.
                val moduleListTask = LoadModuleListTask(
                    repository,
                    p1 as AppItem,
                    sessionState,
                    listOrTypeState as MutableState<List<AiCodingSession>>,
                    0
                )
                scope.launch { moduleListTask() }
            }

            1 -> {
                val openPlayStoreTask = PlanLoader(
                    repository,
                    p1 as String,
                    sessionState,
                    listOrTypeState as MutableState<CodingType?>,
                    0
                )
                // This task receives the launched coroutine's own CoroutineScope as its argument,
                // while the index 0 task is called with none.
                scope.launch { openPlayStoreTask(this) }
            }

            else -> {
                // Built like the index 1 task, with the final constructor argument 1 instead of 0.
                val copyPackageTask = PlanLoader(
                    repository,
                    p1 as String,
                    sessionState,
                    listOrTypeState as MutableState<CodingType?>,
                    1
                )
                scope.launch { copyPackageTask(this) }
            }
        }
    }
}
