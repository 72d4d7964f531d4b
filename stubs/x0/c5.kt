// Stand-in for Jetpack Compose material3 (minified x0.c5 = a merged placement lambda; kind 11 is the layout that
// places its one child at its top-left corner): places [placeable] at (0, 0); the captured value is handed on.
package x0

import androidx.compose.ui.layout.Placeable

class c5(private val kind: Int, private val placeable: Placeable, private val captured: Any?) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) { placeable.placeRelative(0, 0) }
    }
}
