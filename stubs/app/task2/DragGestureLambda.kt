// Stand-in for Jetpack Compose foundation's draggable gesture loop under an invented name (app.task2): in the pointer
// scope, a press that goes down starts the drag, each move while pressed passes its delta to the state, the release
// stops it, and a cancelled loop cancels a drag that runs. The stand-in delivers no pointer events, so the loop waits.
// The tracker callback (the first commit passes a minified k0_2 there) is carried, not called.
package app.task2

import app.config.DragCallback
import app.functional.DragLambda
import app.functional.DragState
import app.ui.actions.DragStopCallback
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException

class DragGestureLambda(
    private val state: DragState,
    private val pointerScope: PointerInputScope,
    private val onStart: DragCallback,
    private val onStop: DragStopCallback,
    private val onCancel: DragLambda,
    private val onDelta: DragLambda,
    @Suppress("unused") private val trackerCallback: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            pointerScope.awaitPointerEventScope {
                while (true) {
                    val change = awaitPointerEvent().changes.firstOrNull() ?: continue
                    when {
                        change.pressed && !change.previousPressed -> onStart(change.position)
                        change.pressed -> onDelta(change.position - change.previousPosition)
                        change.previousPressed -> onStop()
                    }
                }
            }
        } catch (e: CancellationException) {
            if (state.isDragging) onCancel(null)
            throw e
        }
    }
}
