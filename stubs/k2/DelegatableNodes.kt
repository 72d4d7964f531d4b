// Stand-in for Jetpack Compose ui's DelegatableNode helpers under an invented name (k2.DelegatableNodes):
// findAncestor(node, key) = traverseAncestors: the nearest parent answering to the traversal key;
// requireCoordinates(node) = the coordinates the node was placed at (an unplaced node throws).
package k2

import m1.ModifierNode

object DelegatableNodes {
    @JvmStatic
    fun findAncestor(node: ModifierNode, key: Any?): ModifierNode? {
        var current = node.parent
        while (current != null) {
            if (current.traverseKey == key) return current
            current = current.parent
        }
        return null
    }

    @JvmStatic
    fun requireCoordinates(node: ModifierNode): i2.r = checkNotNull(node.coordinates) { "LayoutCoordinates should not be null" }
}
