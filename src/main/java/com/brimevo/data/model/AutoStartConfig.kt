package com.brimevo.data.model

/**
 * Stored as JSON: start on boot, and scheduled start at [scheduledTime] ("HH:mm") on [scheduledDays] (1 = Monday ...
 * 7 = Sunday), as the form's auto-start editor hands them on (ComposeHelpers.emitAutoStartConfig).
 */
data class AutoStartConfig(
    val bootStart: Boolean = false,
    val scheduledStart: Boolean = false,
    val scheduledTime: String = "08:00",
    val scheduledDays: List<Int> = emptyList()
)
