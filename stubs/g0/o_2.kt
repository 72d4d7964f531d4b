// Stand-in for Jetpack Compose (minified g0.o_2 = BoxKt): e = maybeCachedBoxMeasurePolicy(alignment,
// propagateMinConstraints): the policy that makes its node a "Box".
package g0

import androidx.compose.ui.layout.MeasurePolicy

object o_2 {
    @JvmStatic
    fun e(alignment: Any?, propagateMinConstraints: Boolean): MeasurePolicy = MeasurePolicy("Box")
}
