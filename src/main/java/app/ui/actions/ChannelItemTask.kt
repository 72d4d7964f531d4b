package app.ui.actions

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * One value taken from a channel by ShortcutCoroutine kind 0, run in its own coroutine: the captured action
 * ([action], a suspend function of the value) gets it. Guess: the other two captured values are what the action
 * closes over and are kept, not read.
 */
class ChannelItemTask(
    private val value: Any?,
    private val action: Any?,
    @Suppress("unused") private val second: Any?,
    @Suppress("unused") private val third: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        (action as suspend (Any?) -> Any?).invoke(value)
    }
}
