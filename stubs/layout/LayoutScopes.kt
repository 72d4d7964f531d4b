// Stand-in for Jetpack Compose foundation layout's Column/Row measure policies (minified g0.t_2.a, g0.j1_2.b),
// ColumnScopeInstance under the readable names the community post editor uses, and the placeable and placement scope.
package layout

import androidx.compose.runtime.Composer

object Columns {
    @JvmStatic
    fun measurePolicy(arrangement: Any?, alignment: Any?, composer: Composer, changed: Int) = g0.t_2.a(arrangement, alignment, composer, changed)
}

object Rows {
    @JvmStatic
    fun measurePolicy(arrangement: Any?, alignment: Any?, composer: Composer, changed: Int) = g0.j1_2.b(arrangement, alignment, composer, changed)
}

object ColumnScopes {
    @JvmField val instance = androidx.compose.foundation.layout.ColumnScopeInstance
}

/** Compose ui's placeable and placement scope (minified i2.t0_2, i2.s0) under the names `app/task/ActionHandler` reads. */
typealias LayerPainter = i2.t0_2

typealias PlacementScope = i2.s0
