// Stand-in for Jetpack Compose material3 (minified x0.p0_2 = CheckboxKt): a = Checkbox(checked, onCheckedChange,
// modifier, enabled, colors, composer, changed, defaults): a "Checkbox" node, on/off, toggled by the harness.
package x0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.compiledNode

object p0_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(checked: Boolean, onCheckedChange: Any?, modifier: Modifier?, enabled: Boolean, colors: Any?, composer: Composer, changed: Int, defaults: Int) =
        compiledNode(composer, "Checkbox", modifier, {
            this.checked = checked
            this.onCheckedChange = (onCheckedChange as ((Boolean) -> Any?)?)?.let { change -> { v: Boolean -> change(v); Unit } }
            this.enabled = defaults and 8 != 0 || enabled
        })
}
