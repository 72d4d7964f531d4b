// Stand-in for Jetpack Compose (minified g0.t_2 = ColumnKt): a = columnMeasurePolicy(arrangement, alignment,
// composer, changed): the policy that makes its node a "Column".
package g0

import androidx.compose.runtime.Composer
import androidx.compose.ui.layout.MeasurePolicy

object t_2 {
    @JvmStatic
    fun a(arrangement: Any?, alignment: Any?, composer: Composer, changed: Int): MeasurePolicy = MeasurePolicy("Column")
}
