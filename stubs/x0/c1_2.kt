// Stand-in for Jetpack Compose material3 (minified x0.c1_2 = ChipKt): a = AssistChip(onClick, label, modifier,
// enabled, leadingIcon, trailingIcon, shape, colors, elevation, composer, changed, defaults), c = FilterChip(selected,
// onClick, label, modifier, enabled, leadingIcon, trailingIcon, shape, colors, elevation, border, composer, changed,
// defaults): "Chip" nodes with their click (a filter chip on/off by selected); field a = the label's horizontal
// padding in dp (8).
package x0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.compiledNode
import androidx.compose.ui.node.runContent

object c1_2 {
    @JvmField
    val a: Float = 8f

    @Suppress("UNCHECKED_CAST")
    private fun chip(composer: Composer, selected: Boolean?, onClick: Any?, label: Any?, modifier: Modifier?, enabled: Boolean, leadingIcon: Any?, trailingIcon: Any?) =
        compiledNode(composer, "Chip", modifier, {
            checked = selected
            this.onClick = (onClick as (() -> Any?)?)?.let { click -> { click(); Unit } }
            this.enabled = enabled
        }) {
            runContent(leadingIcon, composer)
            runContent(label, composer)
            runContent(trailingIcon, composer)
        }

    @JvmStatic
    fun a(onClick: Any?, label: Any?, modifier: Modifier?, enabled: Boolean, leadingIcon: Any?, trailingIcon: Any?, shape: Any?, colors: Any?, elevation: Any?, composer: Composer, changed: Int, defaults: Int) =
        chip(composer, null, onClick, label, modifier, defaults and 8 != 0 || enabled, leadingIcon, trailingIcon)

    @JvmStatic
    fun c(selected: Boolean, onClick: Any?, label: Any?, modifier: Modifier?, enabled: Boolean, leadingIcon: Any?, trailingIcon: Any?, shape: Any?, colors: Any?, elevation: Any?, border: Any?, composer: Composer, changed: Int, defaults: Int) =
        chip(composer, selected, onClick, label, modifier, defaults and 16 != 0 || enabled, leadingIcon, trailingIcon)
}
