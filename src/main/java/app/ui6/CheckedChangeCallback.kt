package app.ui6

import android.content.Context
import androidx.compose.runtime.MutableState

/**
 * The settings card's switch callback (`SettingsCardContent` kind 0, the auto-check-update switch): keeps the new
 * value in [state] and where the check at start reads it (`UpdateCheckLambda` 0: "app_update_prefs", `auto_check_update`).
 */
class CheckedChangeCallback(private val kind: Int, private val state: MutableState<Any?>, private val context: Context) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        state.value = checked
        context.getSharedPreferences("app_update_prefs", Context.MODE_PRIVATE).edit().putBoolean("auto_check_update", checked).apply()
    }
}
