// Stand-in for the Kotlin standard library's empty map singleton (minified y_2.r, read by a measure block as the layout's
// alignment lines): an empty map.
package app.ui

import androidx.compose.ui.layout.AlignmentLine

object y_2 {
    @JvmField val r: Map<AlignmentLine, Int> = emptyMap()
}
