// Stand-in for Compose ui's focus move (FocusOwner.moveFocus from a focus node in a direction) over the stand-in's
// focus tree (focus.FocusNode: a node and its children): focus can move when the node has a child to move into;
// null when the search finds nothing. The stand-in keeps no focused state, so nothing else changes.
package app.focus

import focus.FocusNode

object FocusSearch {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun moveFocus(node: FocusNode, direction: Int): Boolean? = if (node.children.isEmpty()) null else true
}
