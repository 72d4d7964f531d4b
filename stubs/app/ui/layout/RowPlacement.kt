// Stand-in for Compose foundation layout's row internals under the names `app/task/CaptureLambda` kinds 1 and 8 read:
// a row's measure policy (its vertical alignment), a child's cross-axis parent data (its own alignment, which wins)
// and the arrangement that lays a flow row's items side by side (their sizes already hold the gaps).
package app.ui.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.LayoutDirection

class RowLayoutPolicy(val verticalAlignment: Alignment.Vertical)

/** A child's own cross-axis alignment: [align] gives its offset within the free [space]. */
class CrossAxisAlignment(private val vertical: Alignment.Vertical) {
    fun align(space: Int, layoutDirection: LayoutDirection): Int = vertical.align(0, space)
}

class CrossAxisParentData(val crossAxisAlignment: CrossAxisAlignment?)

object HorizontalArrangement {
    val rowArrangement: Arrangement.Horizontal = Arrangement.Start
}
