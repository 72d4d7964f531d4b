// Stand-in for Jetpack Compose (minified g0.f1_2 = PaddingValuesImpl): padding values from start, top, end, bottom
// in dp.
package g0

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp

class f1_2(start: Float, top: Float, end: Float, bottom: Float) : PaddingValues(Dp(start), Dp(top), Dp(end), Dp(bottom)) {
    companion object {
        /** The same from Dp values (the scaffold's content padding). */
        operator fun invoke(start: Dp, top: Dp, end: Dp, bottom: Dp) = f1_2(start.value, top.value, end.value, bottom.value)
    }
}
