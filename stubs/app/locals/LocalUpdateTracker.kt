// Stand-in for Jetpack Compose ui's modifier local manager (ModifierLocalManager): the local keys provided or
// removed since the last update, with the nodes they belong to, and the consumers to tell. invalidateConsumers
// walks the chain after [node] and gathers every local-consuming node.
package app.locals

import app.modifier.ChainNode
import app.nodes.CompatNode
import app.vectors.NodeVector

/** A modifier local's key. */
class LocalKey(@JvmField val defaultValue: () -> Any?)

class LocalUpdateTracker {
    @JvmField
    val insertedKeys = NodeVector(arrayOfNulls<Any>(16))

    @JvmField
    val insertedNodes = NodeVector(arrayOfNulls<Any>(16))

    @JvmField
    val removedKeys = NodeVector(arrayOfNulls<Any>(16))

    @JvmField
    val removedLayoutNodes = NodeVector(arrayOfNulls<Any>(16))

    @JvmField
    var updateScheduled: Boolean = false

    companion object {
        @JvmStatic
        fun invalidateConsumers(node: ChainNode, key: LocalKey, consumers: MutableSet<CompatNode>) {
            var next: ChainNode? = node
            while (next != null) {
                if (next is CompatNode) consumers.add(next)
                next = next.child
            }
        }
    }
}
