// Stand-in for Jetpack Compose foundation layout's Column/Row measure policies (minified g0.t_2.a, g0.j1_2.b) and
// ColumnScopeInstance under the readable names the community post editor uses.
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
