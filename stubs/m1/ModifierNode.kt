// Stand-in for Jetpack Compose ui's Modifier.Node under an invented name (m1.ModifierNode): whether it is attached,
// its own node (itself), its parent in the tree, the traversal key it answers to and the coordinates it was placed at.
package m1

open class ModifierNode {
    var isAttached: Boolean = false
    val node: ModifierNode get() = this
    var parent: ModifierNode? = null
    open val traverseKey: Any? get() = null
    var coordinates: i2.r? = null
}
