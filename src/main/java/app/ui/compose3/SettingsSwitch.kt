package app.ui.compose3

import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable

/** A settings row's switch: shows [checked] and reports taps through [onCheckedChange]. */
@Composable
internal fun SettingsSwitch(checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Switch(checked = checked, onCheckedChange = onCheckedChange)
}
