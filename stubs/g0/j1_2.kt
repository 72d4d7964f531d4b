// Stand-in for Jetpack Compose (minified g0.j1_2 = RowKt): b = rowMeasurePolicy(arrangement, alignment, composer,
// changed): the policy that makes its node a "Row".
package g0

import androidx.compose.runtime.Composer
import androidx.compose.ui.layout.MeasurePolicy

object j1_2 {
    @JvmStatic
    fun b(arrangement: Any?, alignment: Any?, composer: Composer, changed: Int): MeasurePolicy = MeasurePolicy("Row")
}
