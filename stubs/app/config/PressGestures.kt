// Stand-ins for Jetpack Compose foundation's pointer-input pieces under invented names (app.config): PointerHandler =
// a pointer-input node's handler (SuspendingPointerInputModifierNode's block), also in the compiled call form;
// PressGestureNode = the clickable node the press gesture serves (app.config.WebViewState, its enabled flag and click
// handler); GestureLambda = one gesture's block run by awaitEachGesture: kind 0 waits for a press and its release and
// then clicks an enabled node; kind 1 hands the position of a press to its handler (the context menu's opener);
// BoundsProvider = the rectangle a bring-into-view request asks to show (null: the whole node).
package app.config

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

fun interface PointerHandler {
    suspend fun handlePointerInput(scope: PointerInputScope)
}

/** handlePointerInput(scope) with the caller's continuation. */
fun PointerHandler.handlePointerInput(scope: PointerInputScope, continuation: Continuation<Any?>): Any? {
    val call: suspend () -> Any? = { handlePointerInput(scope) }
    return call.startCoroutineUninterceptedOrReturn(continuation)
}

typealias PressGestureNode = WebViewState

fun interface BoundsProvider {
    fun bounds(): Rect?
}

class GestureLambda(private val target: Any?, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, private val kind: Int) :
    suspend (AwaitPointerEventScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: AwaitPointerEventScope) {
        var down = scope.awaitPointerEvent().changes.firstOrNull()
        while (down == null || !down.pressed) down = scope.awaitPointerEvent().changes.firstOrNull()
        if (kind == 1) {
            down.consume()
            (target as (Any?) -> Any?).invoke(down.position)
            return
        }
        while (true) {
            val change = scope.awaitPointerEvent().changes.firstOrNull() ?: continue
            if (!change.pressed) {
                val node = target as PressGestureNode
                if (node.enabled) node.onClick()
                return
            }
        }
    }
}
