// Stand-in for kotlinx.coroutines flows under an invented package (cg): FlowCollector and the flows the compiled
// callers cast to (elements of any type), emit/collect/first in the compiled call form (explicit continuation);
// HotFlow.collectShared collects a source's interactions, which the interaction-source stand-in keeps as a list (each
// kept one is emitted, then it waits like a hot flow); ForwardingCollector passes each value on (kind 0: to a producer
// channel; kind 2: to the window info's focus flag); CollectorLambda kind 2 numbers the values it passes on (from 0),
// kind 3 keeps the presses not yet released in a set and tells the indication node whether one is held; kind 6 does
// the same on a w0.n_2 holder (MultiTaskCoroutine 17); kind 7 counts the held presses and tells a switch's thumb node
// (x0.aa) whether one is held (MultiStateCoroutine 18).
package cg

import app.compose.android.WindowInfo
import f0.m_2
import f0.n_2
import f0.o_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

typealias FlowCollector = kotlinx.coroutines.flow.FlowCollector<Any?>

typealias ObservedFlow = Flow<Any?>

typealias SourceFlow = Flow<Any?>

/** emit(value) with the caller's continuation. */
fun kotlinx.coroutines.flow.FlowCollector<Any?>.emit(value: Any?, continuation: Continuation<Any?>): Any? {
    val call: suspend () -> Any? = { emit(value) }
    return call.startCoroutineUninterceptedOrReturn(continuation)
}

/** collect(collector) with the caller's continuation. */
fun Flow<Any?>.collect(collector: kotlinx.coroutines.flow.FlowCollector<Any?>, continuation: Continuation<Any?>): Any? {
    val call: suspend () -> Any? = { collect(collector) }
    return call.startCoroutineUninterceptedOrReturn(continuation)
}

object FlowTerminal {
    /** first { predicate }: the first value the predicate accepts. */
    @JvmStatic
    fun first(flow: Flow<Any?>, predicate: suspend (Any?) -> Boolean, continuation: Continuation<Any?>): Any? {
        val call: suspend () -> Any? = { flow.first(predicate) }
        return call.startCoroutineUninterceptedOrReturn(continuation)
    }
}

object HotFlow {
    /** Collects a hot source, which never completes: a flow is collected, a kept list is emitted in order. */
    @JvmStatic
    fun collectShared(source: Any?, collector: kotlinx.coroutines.flow.FlowCollector<Any?>, continuation: Continuation<Any?>): Any? {
        val call: suspend () -> Any? = {
            @Suppress("UNCHECKED_CAST")
            if (source is Flow<*>) (source as Flow<Any?>).collect(collector)
            else for (value in ArrayList((source as Iterable<*>).toList())) collector.emit(value)
            awaitCancellation()
        }
        return call.startCoroutineUninterceptedOrReturn(continuation)
    }
}

class ForwardingCollector(private val target: Any?, private val kind: Int) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            2 -> (target as WindowInfo).isWindowFocused = value as Boolean
            else -> (target as SendChannel<Any?>).send(value)
        }
    }
}

class CollectorLambda(private val kind: Int, private val first: Any?, private val second: Any?) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            3 -> {
                val active = first as MutableSet<Any?>
                when (value) {
                    is n_2 -> active.add(value)
                    is o_2 -> active.remove(value.a)
                    is m_2 -> active.remove(value.a)
                }
                (second as n0.IndicationNode).pressed = active.isNotEmpty()
            }
            6 -> {
                val holder = first as w0.n_2
                when (value) {
                    is n_2 -> holder.active.add(value)
                    is o_2 -> holder.active.remove(value.a)
                    is m_2 -> holder.active.remove(value.a)
                }
                holder.pressed.value = holder.active.isNotEmpty()
            }
            7 -> {
                val presses = first as Ref.IntRef
                when (value) {
                    is n_2 -> presses.element++
                    is o_2, is m_2 -> presses.element--
                }
                (second as x0.aa).pressed = presses.element > 0
            }
            else -> {
                val counter = first as Ref.IntRef
                (second as kotlinx.coroutines.flow.FlowCollector<Any?>).emit(IndexedValue(counter.element++, value))
            }
        }
    }
}
