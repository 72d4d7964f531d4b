// Stand-in for Jetpack Compose ui node internals the merged callbacks reach (DispatchLambda2 kinds 3, 9, 11, 20,
// 23): a delegating node's delegates, a local-consuming node, the layout node (children, measure state, node
// chain) and the helpers over them. The stand-in measures nothing: a remeasure request marks the node pending.
package app.nodes

import app.modifier.ChainNode
import app.vectors.NodeVector
import app.vectors.VectorList

/** A node that delegates to other nodes ([firstDelegate], then each one's child). */
open class DelegatingChainNode(kinds: Int) : ChainNode(kinds) {
    @JvmField
    var firstDelegate: ChainNode? = null
}

/** A node reading composition locals: told when a local it reads changes. */
open class CompatNode(kinds: Int) : ChainNode(kinds) {
    @JvmField
    var localUpdates: Int = 0

    fun updateLocalConsumers() {
        localUpdates++
    }
}

class MeasureState {
    @JvmField
    var measurePending: Boolean = false
}

class NodeChain(@JvmField val head: Any?)

/** A layout node: its children, its measure state and its modifier node chain. */
class LayoutTreeNode(head: ChainNode = ChainNode()) {
    @JvmField
    val childNodes = NodeVector(arrayOfNulls<Any>(0))

    @JvmField
    val measureState = MeasureState()

    @JvmField
    val nodeChain = NodeChain(head)

    fun children(): Any = VectorList(childNodes)

    companion object {
        /** requestRemeasure$default: marks the node's measure pending. */
        @JvmStatic
        fun requestRemeasure(node: LayoutTreeNode, forceRequest: Boolean, mask: Int) {
            node.measureState.measurePending = true
        }
    }
}

object NodeOps {
    /** Remeasures the node behind [coordinates] (a layout node: marked pending). */
    @JvmStatic
    fun remeasure(coordinates: Any) {
        (coordinates as? LayoutTreeNode)?.measureState?.measurePending = true
    }

    /** Pushes [node]'s child onto [stack]. */
    @JvmStatic
    fun pushChildren(stack: NodeVector, node: ChainNode) {
        node.child?.let { stack.add(it) }
    }

    /** The top of [stack] taken off, or null when there is none. */
    @JvmStatic
    fun popOrNull(stack: NodeVector?): ChainNode? =
        if (stack == null || !stack.isNotEmpty()) null else stack.removeAt(stack.size - 1) as ChainNode

    @JvmStatic
    fun currentValueOf(node: Any?, local: Any?): Any? = app.node.NodeChainHelper.currentValueOf(node, local)
}
