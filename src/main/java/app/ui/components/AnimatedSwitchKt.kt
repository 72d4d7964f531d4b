package app.ui.components

import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The app's switch, called in compiled form (or in source form with the defaults): bit 4 of [defaults] leaves out the modifier, bit 8 the enabled flag. */
object AnimatedSwitchKt {
    @Composable
    @JvmStatic
    fun AnimatedSwitch(
        checked: Boolean,
        onCheckedChange: ((Boolean) -> Unit)?,
        modifier: Modifier? = null,
        enabled: Boolean = true,
        composer: Composer? = null,
        changed: Int = 0,
        defaults: Int = 0
    ) {
        Switch(
            checked = checked,
            onCheckedChange = onCheckedChange,
            modifier = if (defaults and 4 != 0 || modifier == null) Modifier else modifier,
            enabled = if (defaults and 8 != 0) true else enabled
        )
    }
}
