// Stand-in for kotlinx.coroutines' channel-flow internals under invented names (app.soldezo; the library keeps them
// internal or protected): a channel flow that copies its source into a producer (collectTo), an operator that
// collects its source into a collector (flowCollect), both in the compiled call form; ReadonlySharedFlow = SharedFlow.
package app.soldezo

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

typealias ReadonlySharedFlow = SharedFlow<Any?>

class ChannelFlow(private val source: Flow<Any?>) {
    /** Sends every element of the source to the producer. */
    fun collectTo(producer: ProducerScope<Any?>, continuation: Continuation<Any?>): Any? {
        val call: suspend () -> Any? = { source.collect { producer.send(it) } }
        return call.startCoroutineUninterceptedOrReturn(continuation)
    }
}

class FlowOperator(private val source: Flow<Any?>) {
    /** Collects the source into the collector. */
    fun flowCollect(collector: FlowCollector<Any?>, continuation: Continuation<Any?>): Any? {
        val call: suspend () -> Any? = { source.collect(collector) }
        return call.startCoroutineUninterceptedOrReturn(continuation)
    }
}
