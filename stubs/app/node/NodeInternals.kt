// Stand-in for Jetpack Compose ui node internals as ActionDispatcher kinds 18 and 25 use them: reading a
// composition local from a modifier node (its own provided value, else the local's default) and a layout
// element's modifier update.
package app.node

import androidx.compose.ui.Modifier

/** A node that may provide composition local values. */
interface LocalValueSource {
    fun providedValue(local: Any?): Any?
}

object NodeChainHelper {
    /** The node's value of [local]: provided by the node, else the local's default. */
    @JvmStatic
    fun currentValueOf(node: Any?, local: Any?): Any? =
        (node as? LocalValueSource)?.providedValue(local) ?: (local as app.platform.LocalDefault).defaultValue()
}

/** A layout element whose modifier is set anew. */
class LayoutElement {
    @JvmField
    var modifier: Modifier = Modifier

    fun updateModifier(modifier: Modifier) {
        this.modifier = modifier
    }
}
