// Stand-in for Compose ui's node tree as the merged route-table class reads it (SwitchedLambda kinds 8 and 20): a
// layout node knows its owner (the view that hosts the composition); traversable nodes are visited until a visitor
// cancels; an attached node's owner holds the drag-and-drop manager.
package nodes

interface TraversableNode {
    val owner: NodeOwner?
}

enum class TraversalAction { ContinueTraversal, CancelTraversal }

class NodeOwner(val view: Any?, val dragAndDropManager: Any)

class LayoutTreeNode(val owner: Any?)

object Nodes {
    fun requireOwner(node: TraversableNode): NodeOwner = node.owner ?: throw IllegalStateException("This node does not have an owner.")
}
