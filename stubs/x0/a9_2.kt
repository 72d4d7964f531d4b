// Stand-in for Jetpack Compose material3 (minified x0.a9_2 = TabKt): b = Tab(selected, onClick, modifier, enabled,
// text, icon, selectedContentColor, unselectedContentColor, composer, changed, defaults): a "Tab" node, on when
// selected, with its click (a: the same, one content slot); d = the tab's text and icon slots in order.
package x0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.compiledNode
import androidx.compose.ui.node.runContent

object a9_2 {
    /** a = Tab(selected, onClick, modifier, enabled, selectedContentColor, unselectedContentColor, content, ...): the tab with one content slot. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(selected: Boolean, onClick: Any?, modifier: Modifier?, enabled: Boolean, selectedContentColor: Long, unselectedContentColor: Long, content: Any?, composer: Composer, changed: Int, defaults: Int) =
        compiledNode(composer, "Tab", modifier, {
            checked = selected
            this.onClick = (onClick as (() -> Any?)?)?.let { click -> { click(); Unit } }
            this.enabled = defaults and 8 != 0 || enabled
        }) {
            runContent(content, composer)
        }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(selected: Boolean, onClick: Any?, modifier: Modifier?, enabled: Boolean, text: Any?, icon: Any?, selectedContentColor: Long, unselectedContentColor: Long, composer: Composer, changed: Int, defaults: Int) =
        compiledNode(composer, "Tab", modifier, {
            checked = selected
            this.onClick = (onClick as (() -> Any?)?)?.let { click -> { click(); Unit } }
            this.enabled = defaults and 8 != 0 || enabled
        }) {
            runContent(icon, composer)
            runContent(text, composer)
        }

    @JvmStatic
    fun d(text: Any?, icon: Any?, composer: Composer, changed: Int) {
        runContent(icon, composer)
        runContent(text, composer)
    }

    @JvmStatic
    fun d(text: Any?, icon: Any?) {
        val composer = currentComposer
        runContent(icon, composer)
        runContent(text, composer)
    }
}
