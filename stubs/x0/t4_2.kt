// Stand-in for Jetpack Compose material3 (minified x0.t4_2 = NavigationDrawerKt, as the compiled form calls it):
// b = ModalDrawerSheet(tonalElevation, changed, containerColor, contentColor, composer, windowInsets, content, modifier,
// shape): a "DrawerSheet" node whose content runs in a column scope.
package x0

import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.node.compiledNode
import androidx.compose.ui.node.runContent

object t4_2 {
    @JvmStatic
    fun b(
        tonalElevation: Float, changed: Int, containerColor: Long, contentColor: Long, composer: Composer,
        windowInsets: WindowInsets?, content: Any?, modifier: Modifier?, shape: Shape?
    ) = compiledNode(composer, "DrawerSheet", modifier, {}) { runContent(content, composer, ColumnScopeInstance) }
}
