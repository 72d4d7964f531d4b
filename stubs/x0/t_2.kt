// Stand-in for Jetpack Compose material3 (minified x0.t_2 = AppBarKt): b = TopAppBar(title, modifier, navigationIcon,
// actions, expandedHeight, windowInsets, colors, composer, changed, defaults): a "TopBar" node with its slots.
package x0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.compiledNode
import androidx.compose.ui.node.runContent

object t_2 {
    @JvmStatic
    fun b(title: Any?, modifier: Modifier?, navigationIcon: Any?, actions: Any?, expandedHeight: Float, windowInsets: Any?, colors: Any?, composer: Composer, changed: Int, defaults: Int) =
        compiledNode(composer, "TopBar", modifier, {}) {
            runContent(navigationIcon, composer)
            runContent(title, composer)
            runContent(actions, composer, androidx.compose.foundation.layout.RowScope)
        }
}
