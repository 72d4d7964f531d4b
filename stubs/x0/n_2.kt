// Stand-in for Jetpack Compose material3 (minified x0.n_2, a navigation item as the compiled form calls it):
// b(label, onClick, modifier, icon, badge, selected, colors, contentPadding, composer, changed, defaults): an "Item"
// node, clickable, on while selected, with icon, label and badge inside.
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
}
