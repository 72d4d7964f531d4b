/*
 * Merges several flows into latest-value snapshots, and runs one type-hold-erase cycle of a label
 * animation through Compose state. In mergeFlows, one launched coroutine per flow feeds
 * index-tagged values into a shared channel, which the caller drains in batches into one reused
 * array.
 */
package app.soldezo

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import symbols.FlowSymbols
import java.util.concurrent.atomic.AtomicInteger

internal class MergeFlowsCoroutine {
    // Combines the latest values of all flows; transform runs once every flow has emitted at least once.
    suspend fun mergeFlows(scope: CoroutineScope,collector: FlowCollector<Any?>,flows: Array<out Flow<Any?>>,transform: suspend FlowCollector<Any?>.(Array<Any?>) -> Unit) {
	val n = flows.size
	if (n == 0) return
	val latest = arrayOfNulls<Any?>(n)
	// The sentinel, not null, marks a slot as empty, so a flow that emits null still counts as
	// having emitted.
	latest.fill(FlowSymbols.UNSET, 0, n)
	val distribution = Channel<IndexedValue<Any?>>(n)
	val done = AtomicInteger(n)
		    for (i in 0 until n) {
			scope.launch {
			    try {
				flows[i].collect { value -> distribution.send(IndexedValue(i, value)) }
			    } finally {
				// The last finished flow closes the channel
				if (done.decrementAndGet() == 0) distribution.close()
			    }
			}
		    }
	val nextSeen = ByteArray(n)
	var missing = n
	
	    // Epoch of the current batch; a flow seen twice in one batch ends the batch
	    var seenId: Byte = 0
	    distribution@ while (true) {
		seenId++
		var element = distribution.receiveCatching().getOrNull() ?: break@distribution
		while (true) {
		    val idx = element.index
		    val previous = latest[idx]
		    latest[idx] = element.value
		    if (previous === FlowSymbols.UNSET) missing--
		    if (nextSeen[idx] == seenId) {
		    break
		    }
		    nextSeen[idx] = seenId
		    // Drains queued values without suspending; e.g. with two flows and queued
		    // (0,a),(1,b),(0,c), c overwrites a, the batch stops, and transform receives [c,b].
		    element = distribution.tryReceive().getOrNull() ?: break
		}
		if (missing == 0) {
		    // The same array is passed on every call and is overwritten by later batches.
		    collector.transform(latest)
		}
	    }
    }

    /**
     * Requires a non-empty words list and an in-range wordIndex; a three-letter word takes 2850 ms
     * per call when no toast is showing.
     */
    suspend fun rotateLabels(words: List<String>,charCount: MutableIntState,wordIndex: MutableIntState,showToast: MutableState<Boolean>,cycleCount: MutableIntState) {
	    charCount.intValue = 0
	    val word = words[wordIndex.intValue]
	    for (i in 1..word.length) {
		delay(100L)
		charCount.intValue = i
	    }
	    delay(2000L)
	    if (showToast.value) {
		delay(3000L)
		showToast.value = false
	    }
	    for (i in word.length - 1 downTo 0) {
		delay(50L)
		charCount.intValue = i
	    }
	    delay(400L)
	    wordIndex.intValue = (wordIndex.intValue + 1) % words.size
	    cycleCount.intValue = cycleCount.intValue + 1
	}
}
