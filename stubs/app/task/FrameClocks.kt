// Stand-in for Jetpack Compose runtime's monotonicFrameClock lookup under an invented name (app.task.FrameClocks), and
// withFrameNanos in the compiled call form (explicit continuation).
package app.task

import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.monotonicFrameClock
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object FrameClocks {
    @JvmStatic
    fun frameClock(context: CoroutineContext): MonotonicFrameClock = context.monotonicFrameClock
}

fun MonotonicFrameClock.withFrameNanos(onFrame: (Long) -> Any?, continuation: Continuation<Any?>): Any? {
    val call: suspend () -> Any? = { withFrameNanos(onFrame) }
    return call.startCoroutineUninterceptedOrReturn(continuation)
}
