// Stand-in for Jetpack Compose ui's Modifier.Node as the focus walk reads it: attached, the next node in the
// chain (child), its own kind bits and the kinds of it and all after it (aggregateKinds; 0x400 = focus target).
package app.modifier

open class ChainNode(@JvmField val kinds: Int = 0) {
    @JvmField
    var isAttached: Boolean = false

    @JvmField
    var child: ChainNode? = null

    /** The node itself (Modifier.Node.node). */
    val self: ChainNode get() = this

    /** This node's kinds and those of every node after it. */
    val aggregateKinds: Int get() = kinds or (child?.aggregateKinds ?: 0)
}
