// Stand-in for Jetpack Compose material3 (minified x0.n_2, a navigation item as the compiled form calls it):
// b(label, onClick, modifier, icon, badge, selected, colors, contentPadding, composer, changed, defaults): an "Item"
// node, clickable, on while selected, with icon, label and badge inside. a = DropdownMenu(expanded, onDismissRequest,
// modifier, offset, scrollState, properties, shape, containerColor, tonalElevation, shadowElevation, content, composer,
// changed, defaults): a "Menu" node with its items while expanded.
package x0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.compiledNode
import androidx.compose.ui.node.runContent

object n_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(label: Any?, onClick: Any?, modifier: Modifier?, icon: Any?, badge: Any?, selected: Boolean, colors: Any?, contentPadding: Any?, composer: Composer, changed: Int, defaults: Int) =
        compiledNode(composer, "Item", modifier, { this.onClick = onClick as (() -> Unit)?; this.checked = selected }) {
            runContent(icon, composer)
            runContent(label, composer)
            runContent(badge, composer)
        }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(expanded: Boolean, onDismissRequest: Any?, modifier: Modifier?, offset: Long, scrollState: Any?, properties: Any?, shape: Any?, containerColor: Long, tonalElevation: Float, shadowElevation: Float, content: Any?, composer: Composer, changed: Int, defaults: Int) {
        if (!expanded) return
        val dismiss = onDismissRequest as (() -> Any?)?
        compiledNode(composer, "Menu", modifier, { onDismiss = dismiss?.let { d -> { d(); Unit } } }) {
            runContent(content, composer, androidx.compose.foundation.layout.ColumnScope)
        }
    }
}
