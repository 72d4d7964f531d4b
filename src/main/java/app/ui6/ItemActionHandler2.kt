/*
 * Dispatches an untyped value to a coroutine on the given scope according to kind. Kinds 0 and 1
 * cast the value to an AiCodingSession and launch ItemAction, using that same number as its mode.
 * Any other kind treats the value as a session id String for SessionAction.
 */
package app.ui6

import app.ai.agent.AiCodingSession as CloudItem
import app.ai.agent.ProjectStorage as CloudRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ItemActionHandler2(
    val scope: CoroutineScope,
    val repository: CloudRepository,
    val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val item = value as CloudItem
                scope.launch(block = ItemAction(repository, item, 0))
            }
            1 -> {
                val item = value as CloudItem
                scope.launch(block = ItemAction(repository, item, 1))
            }
            else -> {
                // If the caller passes the wrong type for the kind, the cast throws
                // ClassCastException.
                val sessionId = value as String
                scope.launch(block = SessionAction(repository, sessionId, 0))
            }
        }
    }
}
