// Stand-in for Jetpack Compose material3's modal bottom sheet settle step (kind 1: the coroutine that settles the
// sheet state at the end of a drag with the given velocity, `UiActionLambda` kind 13). The stand-in drags nothing, so
// the sheet already rests at its current value: there is no offset to animate and the task ends at once.
package animation

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

@Suppress("UNUSED_PARAMETER")
class AnimateOffsetTask(
    private val state: x0.a7_2,
    private val velocity: Float,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
