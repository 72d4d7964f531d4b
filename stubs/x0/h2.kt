// Stand-in for Jetpack Compose material3 (minified x0.h2 = ExposedDropdownMenuDefaults; h2.a its instance):
// a(expanded, modifier, composer, changed) = TrailingIcon, the stand-in's arrow that says whether the menu is open.
package x0

import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class h2 {
    fun a(expanded: Boolean, modifier: Modifier?, composer: Composer?, changed: Int) =
        ExposedDropdownMenuDefaults.TrailingIcon(expanded, modifier ?: Modifier)

    companion object {
        @JvmField val a = h2()
    }
}
