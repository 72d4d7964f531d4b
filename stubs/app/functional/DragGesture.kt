// Stand-in for Jetpack Compose foundation's drag gesture internals, under the names the project's code gives them:
// DragGestureNode (a draggable's pointer node: its drag logic and the channel its drag events go to), DragCancelled
// (the event sent when a drag is cancelled), DragEventHandler (a drag move / end callback) and DragDetectionLoop (the
// detection block run in an await-pointer-event scope: press starts, moves drag, release ends; events of a pointer
// type the filter refuses are passed over). The stand-in delivers no pointer events, so the loop only waits.
package app.functional

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import app.config.PointerTypeFilter
import app.ui.actions.DragStartHandler
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.Channel

open class DragGestureNode(@JvmField val dragLogic: Any? = null) {
    @JvmField var channel: Channel<Any>? = null
}

object DragCancelled

fun interface DragEventHandler {
    fun onEvent(change: PointerInputChange, delta: Offset)
}

class DragDetectionLoop(
    private val onEnd: DragEventHandler,
    private val overSlop: Ref.LongRef,
    @Suppress("UNUSED_PARAMETER") dragLogic: Any?,
    private val filter: PointerTypeFilter,
    @Suppress("UNUSED_PARAMETER") layoutState: Any?,
    private val onDrag: DragEventHandler,
    private val onStart: DragStartHandler,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (AwaitPointerEventScope) -> Unit {
    override suspend fun invoke(scope: AwaitPointerEventScope) {
        while (true) {
            val change = scope.awaitPointerEvent().changes.firstOrNull() ?: continue
            if (!filter.accepts(change)) continue
            val delta = change.position - change.previousPosition
            when {
                change.pressed && !change.previousPressed -> {
                    overSlop.element = 0L
                    onStart.onStart(change.position)
                }
                change.pressed -> {
                    onDrag.onEvent(change, delta)
                    change.consume()
                }
                change.previousPressed -> onEnd.onEvent(change, delta)
            }
        }
    }
}
