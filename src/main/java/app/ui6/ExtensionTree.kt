package app.ui6

import androidx.compose.foundation.lazy.LazyListScope

/** How an extension module's file tree is ordered (`MultiScreenLambda` 5): folders first, then by name. */
object ExtensionNodeSelectors {
    @JvmField val primaryKey: (ExtensionFileNode) -> Comparable<*>? = { !it.isDirectory }

    @JvmField val secondaryKey: (ExtensionFileNode) -> Comparable<*>? = { it.file.name.lowercase() }
}

/**
 * One node of the file tree as lazy-list rows at [depth]: its row (`ModuleItemContent`, a click toggles a folder in
 * [expanded] or hands a file to [onOpen]), then, for an open folder, its children in the same order.
 */
fun renderTreeNode(scope: LazyListScope, node: ExtensionFileNode, depth: Int, expanded: k1.u_2, onOpen: (String, Any) -> Unit) {
    val open = expanded[node.path] == true
    scope.item(key = node.path) { ModuleItemContent(node, depth, open, expanded, onOpen) }
    if (node.isDirectory && open) {
        for (child in node.children.sortedWith(compareBy(ExtensionNodeSelectors.primaryKey, ExtensionNodeSelectors.secondaryKey))) {
            renderTreeNode(scope, child, depth + 1, expanded, onOpen)
        }
    }
}
