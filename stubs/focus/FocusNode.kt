// Stand-in for Compose ui's focus target node as the merged route-table class reads it (SwitchedLambda kind 23, the
// focus search): a node of the focus tree with its children.
package focus

open class FocusNode {
    val children = ArrayList<FocusNode>()
}
