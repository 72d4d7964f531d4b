// Stand-in for Jetpack Compose material3 (minified x0.d9_2 = TabRowDefaults): a = the defaults object, whose a draws
// the tab indicator (modifier, height, color, composer, changed, defaults); b = Modifier.tabIndicatorOffset(position).
package x0

import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object d9_2 {
    @JvmField
    val a = Defaults

    object Defaults {
        fun a(modifier: Modifier?, height: Float, color: Long, composer: Composer, changed: Int, defaults: Int) =
            TabRowDefaults.Indicator(modifier ?: Modifier, Dp(if (height == 0f) 3f else height))
    }

    @JvmStatic
    fun b(position: b9): Modifier = with(TabRowDefaults) { Modifier.tabIndicatorOffset(position) }
}
