package app.ui.widgets

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.components.AnimatedSwitchKt

/** The settings cards' switch in compiled form: the app's `AnimatedSwitch` (bit 4 of [defaults] leaves out the modifier, bit 8 the enabled flag). */
object AppSwitches {
    @JvmStatic
    fun ToggleSwitch(checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?, modifier: Modifier?, enabled: Boolean, composer: Composer?, changed: Int, defaults: Int) =
        AnimatedSwitchKt.AnimatedSwitch(checked, onCheckedChange, modifier, enabled, composer, changed, defaults)
}
