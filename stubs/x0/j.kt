// Stand-in for Jetpack Compose material3 (minified x0.j = TimePickerState): the picked hour and minute. a = its analog
// state (here itself): f() = the field being picked (0 the hour, 1 the minutes), g() = whether it shows 24 hours.
package x0

import androidx.compose.runtime.mutableIntStateOf

class j(initialHour: Int, initialMinute: Int, val is24Hour: Boolean) {
    val hourState = mutableIntStateOf(initialHour)
    val minuteState = mutableIntStateOf(initialMinute)
    val selectionState = mutableIntStateOf(0)

    val a: j get() = this
    fun f(): Int = selectionState.intValue
    fun g(): Boolean = is24Hour
}
