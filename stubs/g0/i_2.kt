// Stand-in for Jetpack Compose foundation (minified g0.i_2, merged placement blocks): places the measured child at
// the origin; the stand-in places nothing, so the block only runs the placement call.
package g0

import androidx.compose.ui.layout.Placeable

class i_2(private val placeable: Placeable, private val kind: Int) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) = with(scope) { placeable.place(0, 0) }
}
