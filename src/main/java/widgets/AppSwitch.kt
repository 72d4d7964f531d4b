package widgets

import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable

/** The app's switch in source form: [checked], and [onCheckedChange] with the new value. */
@Composable
fun AppSwitch(checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Switch(checked = checked, onCheckedChange = onCheckedChange)
}
