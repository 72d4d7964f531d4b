// Stand-in for kotlinx.coroutines channels under an invented package (bg): Channel and ProducerScope as the compiled
// callers cast them (elements of any type), and receive in the compiled call form (explicit continuation).
package bg

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

typealias Channel = kotlinx.coroutines.channels.Channel<Any?>

typealias ProducerScope = kotlinx.coroutines.channels.ProducerScope<Any?>

/** receive() with the caller's continuation: the element, or COROUTINE_SUSPENDED. */
fun kotlinx.coroutines.channels.ReceiveChannel<Any?>.receive(continuation: Continuation<Any?>): Any? {
    val call: suspend () -> Any? = { receive() }
    return call.startCoroutineUninterceptedOrReturn(continuation)
}
