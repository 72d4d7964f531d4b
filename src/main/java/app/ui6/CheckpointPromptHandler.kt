/*
 * Adapts one untyped callback into two coroutine jobs on the given scope. Kind 0 expects a
 * Checkpoint and launches CheckpointAction. Any other kind expects a String prompt and launches
 * PromptAction. Both jobs share the repository, the selected session state and the message state.
 */
package app.ui6

import androidx.compose.runtime.MutableState
import app.ai.agent.Checkpoint as AppItem
import app.ai.agent.AiCodingSession as CloudItem
import app.ai.agent.ProjectStorage as CloudRepository
import app.tasks.PromptAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CheckpointPromptHandler(
    val scope: CoroutineScope,
    val repository: CloudRepository,
    val selectedSession: MutableState<CloudItem>,
    val message: MutableState<String>,
    val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // This is an unchecked cast, so a value of another type throws ClassCastException
                // before anything is launched.
                val checkpoint = value as AppItem
                scope.launch(block = CheckpointAction(repository, checkpoint, selectedSession, message, 1))
            }
            else -> {
                // The same applies here: a non-String value fails at this cast and no PromptAction
                // starts.
                val prompt = value as String
                scope.launch(block = PromptAction(repository, prompt, selectedSession, message, 20))
            }
        }
    }
}
