// Stand-in for Jetpack Compose (minified g0.o_2 = BoxKt): e = maybeCachedBoxMeasurePolicy(alignment,
// propagateMinConstraints): the policy that makes its node a "Box"; a = Box(modifier, composer, changed): an empty
// "Box" node.
package g0

import androidx.compose.ui.layout.MeasurePolicy

object o_2 {
    @JvmStatic
    fun e(alignment: Any?, propagateMinConstraints: Boolean): MeasurePolicy = MeasurePolicy("Box")

    @JvmStatic
    fun a(modifier: androidx.compose.ui.Modifier, composer: androidx.compose.runtime.Composer, changed: Int) =
        androidx.compose.ui.node.compiledNode(composer, "Box", modifier, {})
}
