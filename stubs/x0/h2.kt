// Stand-in for Jetpack Compose material3 (minified x0.h2 = ExposedDropdownMenuDefaults; a = its instance):
// a(expanded, modifier, composer, changed) = TrailingIcon(expanded): an arrow up while expanded, else down.
package x0

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.ArrowDropUp
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object h2 {
    @JvmField val a = this

    @Suppress("UNUSED_PARAMETER")
    fun a(expanded: Boolean, modifier: Modifier?, composer: Composer, changed: Int) =
        Icon(if (expanded) Icons.Filled.ArrowDropUp else Icons.Filled.ArrowDropDown, contentDescription = null)
}
