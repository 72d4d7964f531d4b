package app.ui6

import android.content.Context
import androidx.compose.runtime.MutableState

/**
 * The settings card's switch callback (`SettingsCardContent` kind 0, the auto-check-update switch): keeps the new
 * value in [state] and in the app.s "settings" preferences (key `auto_check_update`: a guess, no reader names it).
 */
class CheckedChangeCallback(private val kind: Int, private val state: MutableState<Any?>, private val context: Context) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        state.value = checked
        context.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putBoolean("auto_check_update", checked).apply()
    }
}
