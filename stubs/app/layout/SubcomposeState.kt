// Stand-in for Jetpack Compose ui's SubcomposeLayoutState internals: the root node, how many children it knows,
// and each slot's state (forceRecompose marks it for the next measure).
package app.layout

import app.nodes.LayoutTreeNode

class SlotInfo {
    @JvmField
    var forceRecompose: Boolean = false
}

class SubcomposeState(@JvmField val root: LayoutTreeNode) {
    @JvmField
    var knownChildCount: Int = 0

    @JvmField
    val slots: MutableMap<Any?, SlotInfo> = LinkedHashMap()
}

class SubcomposeStateHolder(private val subcomposeState: SubcomposeState) {
    fun state(): SubcomposeState = subcomposeState
}
