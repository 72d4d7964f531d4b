// Stand-in for Jetpack Compose ui (minified m1.p_2 = Modifier.Node): t = its kind set, u = the kinds of it and its
// children, v = the parent node, w = the child node, D = attached. The stand-in builds no node chains; the compiled
// traversals (ActionFunction kind 2) walk whatever chain is linked here. m0() = the node's coroutine scope (main thread).
package m1

open class p_2 {
    @JvmField var t: Int = 0
    @JvmField var u: Int = 0
    @JvmField var v: p_2? = null
    @JvmField var w: p_2? = null
    @JvmField var D: Boolean = false

    private val nodeScope by lazy { kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.SupervisorJob() + kotlinx.coroutines.Dispatchers.Main) }

    open fun m0(): kotlinx.coroutines.CoroutineScope = nodeScope
}
