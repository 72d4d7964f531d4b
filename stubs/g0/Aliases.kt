// Stand-in for Jetpack Compose foundation layout types under minified names: g0.s_2 = ColumnScope,
// g0.l1_2 = RowScope, g0.t1_2 = WindowInsets; j0_2.a = FlowRow(modifier, horizontalArrangement, verticalArrangement,
// maxItemsInEachRow, maxLines, overflow, content, composer, changed, defaults): a "FlowRow" node.
package g0

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.compiledNode
import androidx.compose.ui.node.runContent

typealias s_2 = androidx.compose.foundation.layout.ColumnScope
typealias l1_2 = androidx.compose.foundation.layout.RowScope
typealias t1_2 = androidx.compose.foundation.layout.WindowInsets

object j0_2 {
    @JvmStatic
    fun a(modifier: Modifier?, horizontalArrangement: Any?, verticalArrangement: Any?, maxItemsInEachRow: Int, maxLines: Int, overflow: Any?, content: Any?, composer: Composer, changed: Int, defaults: Int) =
        compiledNode(composer, "FlowRow", modifier, {}) { runContent(content, composer, FlowRowScope) }
}
