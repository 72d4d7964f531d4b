// Stand-in for Jetpack Compose foundation (minified h0.j: the layout call a lazy grid's measure pass makes): (width,
// height, placement) lays out the content size plus the paddings, kept within the constraints.
package h0

import androidx.compose.ui.unit.Constraints

class j(
    private val scope: androidx.compose.foundation.lazy.layout.v0,
    private val constraints: Constraints,
    private val horizontalPadding: Int,
    private val verticalPadding: Int,
    private val kind: Int,
) : (Int, Int, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(width: Int, height: Int, placement: Any?): Any? =
        scope.s.layout(
            (width + horizontalPadding).coerceIn(constraints.minWidth, constraints.maxWidth),
            (height + verticalPadding).coerceIn(constraints.minHeight, constraints.maxHeight),
        ) { (placement as (Any?) -> Unit).invoke(this) }
}
