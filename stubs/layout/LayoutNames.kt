// Stand-in for Jetpack Compose foundation layout's Arrangement constants (minified g0.h_2), Row's measure policy
// (g0.j1_2.b) and Spacer (g0.b_2.a), under the readable names their callers use.
package layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object Arrangements {
    @JvmField val start = g0.h_2.a
    @JvmField val top = g0.h_2.c
    @JvmField val spaceBetween = g0.h_2.g
}

object RowKt {
    @JvmStatic
    fun rowMeasurePolicy(arrangement: Any?, alignment: Any?, composer: Composer, changed: Int) = g0.j1_2.b(arrangement, alignment, composer, changed)
}

object Spacers {
    @JvmStatic
    fun spacer(composer: Composer, modifier: Modifier) = g0.b_2.a(composer, modifier)
}
