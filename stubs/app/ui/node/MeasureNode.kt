// Stand-in for Jetpack Compose ui's LayoutModifierNode (minified here as app.ui.node.MeasureNode): a modifier node
// that measures its child.
package app.ui.node

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

interface MeasureNode {
    fun measure(scope: MeasureScope, measurable: Measurable, constraints: Constraints): MeasureResult
}
