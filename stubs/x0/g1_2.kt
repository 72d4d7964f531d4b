// Stand-in for a minified Material 3 modifier node (x0.g1_2) as its tap handling reads it: m0 is the node's coroutine
// scope (on the main thread, as a node's is); x0.d1_2 is the launched press step, which keeps where the node was last
// pressed (kind 0) and released (kind 1), as packed offsets. G, J, K, L = the press effect's parameters (bounded, colour,
// alpha, whether it shows) that x0.pa.r starts; layoutNode = the node it sits on (k2.f_2.v). H = whether a tap on the
// dial moves the time picker on to the minutes (MultiStateCoroutine 16; nothing sets it: off, a guess), which then
// reads G as the picker's state (x0.j).
package x0

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

open class g1_2 : m1.p_2() {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    var pressedAt: Long? = null
    var releasedAt: Long? = null
    @JvmField var G: Any? = true
    @JvmField var J: Any? = null
    @JvmField var K: Any? = null
    @JvmField var L: Any? = true
    @JvmField var H: Boolean = false
    @JvmField var layoutNode = k2.d0_2()

    override fun m0(): CoroutineScope = scope
}

fun d1_2(node: g1_2, position: Long, completion: Continuation<*>?, kind: Int): suspend CoroutineScope.() -> Unit = {
    if (kind == 0) node.pressedAt = position else node.releasedAt = position
}
