// Stand-in for kotlinx.coroutines flow internals under their minified names (dg): j = ChannelFlowTransformLatest
// (e = its transform of each value into the collector), h_2 = the block it launches for one value (runs the
// transform; the previous one is cancelled by its caller), k_2 = ChildCancelledException (the cancel cause it gives
// the previous block).
package dg

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import java.util.concurrent.CancellationException

class j(
    @JvmField val e: suspend (FlowCollector<Any?>, Any?) -> Unit,
    @JvmField val flow: Any? = null,
    @JvmField val context: Any? = null,
    @JvmField val capacity: Int = -2,
    @JvmField val onBufferOverflow: Any? = null,
)

class h_2(private val flow: j, private val collector: FlowCollector<*>, private val value: Any?, completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) = flow.e(collector as FlowCollector<Any?>, value)
}

class k_2(message: String) : CancellationException(message)
