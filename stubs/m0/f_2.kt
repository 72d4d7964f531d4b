// Stand-in for Jetpack Compose (minified m0.f_2 = RoundedCornerShapeKt): a = CircleShape, a(size) =
// RoundedCornerShape(size dp).
package m0

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

object f_2 {
    @JvmField
    val a = androidx.compose.foundation.shape.CircleShape

    @JvmStatic
    fun a(size: Float): RoundedCornerShape = RoundedCornerShape(Dp(size))

    /** The same with a whole-number size (some callers pass an Int). */
    @JvmStatic
    fun a(size: Int): RoundedCornerShape = a(size.toFloat())
}
