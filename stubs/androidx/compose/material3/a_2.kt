// Stand-in for Jetpack Compose material3 (minified androidx.compose.material3.a_2): a = Switch(checked, onCheckedChange,
// modifier, enabled, thumbContent, colors, composer, changed, defaults): a "Switch" node (null checked is off).
package androidx.compose.material3

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic
    fun a(checked: Boolean?, onCheckedChange: ((Boolean) -> Unit)?, modifier: Modifier?, enabled: Boolean, thumbContent: Any?, colors: Any?, composer: Composer, changed: Int, defaults: Int) =
        Switch(checked == true, onCheckedChange, modifier ?: Modifier, enabled = enabled || (defaults and 8) != 0)
}
