// Stand-in for Jetpack Compose foundation layout's Box, Column and Row measure policies (minified g0.o_2.e, g0.t_2.a,
// g0.j1_2.b) under
// the names their callers use (the invented package app.ui.layout is foundation layout).
package app.ui.layout

import androidx.compose.runtime.Composer

object BoxKt {
    @JvmStatic
    fun boxMeasurePolicy(alignment: Any?, propagateMinConstraints: Boolean) = g0.o_2.e(alignment, propagateMinConstraints)
}

object ColumnKt {
    @JvmStatic
    fun columnMeasurePolicy(arrangement: Any?, alignment: Any?, composer: Composer, changed: Int) = g0.t_2.a(arrangement, alignment, composer, changed)
}

object RowLayout {
    @JvmStatic
    fun rowMeasurePolicy(arrangement: Any?, alignment: Any?, composer: Composer, changed: Int) = g0.j1_2.b(arrangement, alignment, composer, changed)
}
