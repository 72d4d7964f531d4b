// Stand-in for Jetpack Compose material3 (minified x0.d6_2 = the scaffold's placement block): places the main content
// and top bars at the top, the bottom bars at the bottom, the snackbars above the button offset (centred within the
// side insets) and the button at its placement, offset from the bottom.
package x0

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Density

class d6_2(
    private val content: List<Placeable>,
    private val topBars: List<Placeable>,
    private val snackbars: List<Placeable>,
    private val bottomBars: List<Placeable>,
    private val fab: d0_2?,
    private val width: Int,
    private val snackbarWidth: Int,
    private val insets: WindowInsets,
    private val density: Density,
    private val height: Int,
    private val snackbarOffset: Int,
    private val bottomBarHeight: Int?,
    private val fabs: List<Placeable>,
    private val fabOffset: Int?
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) = with(scope) {
        content.forEach { it.place(0, 0) }
        topBars.forEach { it.place(0, 0) }
        val left = insets.getLeft(density)
        val right = insets.getRight(density)
        snackbars.forEach { it.place((width - snackbarWidth - left - right) / 2 + left, height - snackbarOffset) }
        bottomBars.forEach { it.place(0, height - (bottomBarHeight ?: 0)) }
        if (fab != null) fabs.forEach { it.place(fab.a, height - (fabOffset ?: 0)) }
    }
}
