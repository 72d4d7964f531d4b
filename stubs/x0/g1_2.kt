// Stand-in for a minified Material 3 modifier node (x0.g1_2) as its tap handling reads it: m0 is the node's coroutine
// scope (on the main thread, as a node's is); x0.d1_2 is the launched press step, which keeps where the node was last
// pressed (kind 0) and released (kind 1), as packed offsets.
package x0

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

open class g1_2 {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    var pressedAt: Long? = null
    var releasedAt: Long? = null

    fun m0(): CoroutineScope = scope
}

fun d1_2(node: g1_2, position: Long, completion: Continuation<*>?, kind: Int): suspend CoroutineScope.() -> Unit = {
    if (kind == 0) node.pressedAt = position else node.releasedAt = position
}
