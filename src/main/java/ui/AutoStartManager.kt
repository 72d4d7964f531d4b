package ui

import android.content.Context

/** Keeps the app's auto-start choices (at boot, at a scheduled time) in its preferences. */
class AutoStartManager(context: Context) {
    private val prefs = context.getSharedPreferences("auto_start", Context.MODE_PRIVATE)

    fun setBootStart(enabled: Boolean) = prefs.edit().putBoolean("boot_start", enabled).apply()

    fun setScheduledStart(enabled: Boolean) = prefs.edit().putBoolean("scheduled_start", enabled).apply()
}
