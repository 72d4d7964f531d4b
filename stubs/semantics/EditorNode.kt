// Stand-in for Compose ui's SemanticsPropertyReceiver and the SemanticsPropertiesKt setters (role, onClick, progress,
// contentDescription) under the names their callers use: a node's semantics properties, recorded by name.
package semantics

class EditorNode {
    val properties = LinkedHashMap<String, Any?>()
}

object LaunchStateKt {
    @JvmStatic
    fun setRole(node: EditorNode, role: Int) {
        node.properties["role"] = role
    }

    @JvmStatic
    fun setOnClick(node: EditorNode, action: Function<*>) {
        node.properties["onClick"] = action
    }

    @JvmStatic
    fun setProgress(node: EditorNode, progress: Float) {
        node.properties["progress"] = progress
    }

    @JvmStatic
    fun setContentDescription(node: EditorNode, description: String) {
        node.properties["contentDescription"] = description
    }
}
