package app.ui.material

import androidx.compose.runtime.mutableIntStateOf

/** A time selector's state: the picked hour (0-23) and minute, and whether it shows 24-hour time. */
class TimeState(initialHour: Int, initialMinute: Int, private val is24: Boolean) {
    private val hourState = mutableIntStateOf(initialHour)
    private val minuteState = mutableIntStateOf(initialMinute)
    /** Which field the selector edits: 0 the hour, 1 the minutes. */
    val selection = mutableIntStateOf(0)

    fun is24Hour(): Boolean = is24
    fun hour(): Int = hourState.intValue
    fun minute(): Int = minuteState.intValue
    fun isAfternoon(): Boolean = hourState.intValue >= 12
}
