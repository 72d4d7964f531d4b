// Stand-in for Jetpack Compose foundation (minified androidx.compose.foundation.lazy.layout.v0 = LazyLayoutMeasureScope,
// as the grid measure pass of ActivationPageContent kind 0 uses it): s its measure scope (density, layout direction,
// layout); it is itself the density the arrangement works in.
package androidx.compose.foundation.lazy.layout

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class v0(@JvmField val s: Scope) : Density by s {
    class Scope(override val density: Float, override val layoutDirection: LayoutDirection) : MeasureScope
}
