// Stand-in for Jetpack Compose foundation's awaitEachGesture under an invented name (app.agent.ui.PointerGestures), in
// the compiled call form (explicit continuation); it runs the stand-in's awaitEachGesture.
package app.agent.ui

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object PointerGestures {
    @JvmStatic
    fun awaitEachGesture(scope: PointerInputScope, block: suspend AwaitPointerEventScope.() -> Unit, continuation: Continuation<Any?>): Any? {
        val call: suspend () -> Any? = { scope.awaitEachGesture(block) }
        return call.startCoroutineUninterceptedOrReturn(continuation)
    }
}
