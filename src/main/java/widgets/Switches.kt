package widgets

import androidx.compose.material3.Switch
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The settings cards' switch in compiled form (`SettingsCardContent`). */
object Switches {
    /** A switch showing [checked]; [onCheckedChange] gets the new value. [defaults] bit 8 leaves it enabled. */
    @JvmStatic
    fun ToggleSwitch(checked: Boolean, onCheckedChange: (Boolean) -> Unit, modifier: Modifier?, enabled: Boolean, composer: Composer, changed: Int, defaults: Int) =
        Switch(checked = checked, onCheckedChange = onCheckedChange, modifier = modifier ?: Modifier, enabled = if (defaults and 8 != 0) true else enabled)
}
