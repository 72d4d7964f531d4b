// Stand-in for Jetpack Compose material3 (minified x0.j = TimePickerState): the picked hour and minute.
package x0

import androidx.compose.runtime.mutableIntStateOf

class j(initialHour: Int, initialMinute: Int, val is24Hour: Boolean) {
    val hourState = mutableIntStateOf(initialHour)
    val minuteState = mutableIntStateOf(initialMinute)
}
