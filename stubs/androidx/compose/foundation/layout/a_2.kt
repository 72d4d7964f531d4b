// Stand-in for Jetpack Compose (minified androidx.compose.foundation.layout.a_2 = PaddingKt): k = padding(all),
// l = padding(horizontal, vertical) (or with a defaults mask, vertical left out), m = padding(horizontal, vertical) with its defaults mask, recorded.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object a_2 {
    @JvmStatic fun k(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))
    @JvmStatic fun l(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal = Dp(horizontal), vertical = Dp(vertical))
    @JvmStatic fun l(modifier: Modifier, horizontal: Float, defaults: Int): Modifier =
        modifier.padding(horizontal = Dp(if (defaults and 1 != 0) 0f else horizontal))
    @JvmStatic fun m(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        modifier.padding(horizontal = Dp(if (defaults and 1 != 0) 0f else horizontal), vertical = Dp(if (defaults and 2 != 0) 0f else vertical))
}
