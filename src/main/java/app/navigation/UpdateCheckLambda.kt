/*
 * Runs one of three update actions, chosen by caseIndex; all three share the update-info state and
 * the dialog-visibility state. Case 0 is a throttled automatic check that reads its settings from
 * the app_update_prefs store. It records the check time before making the network call. It opens
 * the dialog only when the result reports a newer version. Case 1 hands the same states to
 * AppTaskCoroutine on the IO dispatcher.
 */
package app.navigation

import android.content.Context
import androidx.compose.runtime.MutableState
import apk.builder.AppTaskCoroutine
import com.google.android.gms.internal.play_billing.a0_2
import com.brimevo.util.UpdateChecker
import com.brimevo.util.UpdateInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdateCheckLambda(
    private val appContext: Context,
    private val updateInfoState: MutableState<UpdateInfo?>,
    private val showDialogState: MutableState<Boolean>,
    private val caseIndex: Int,
) {
    suspend operator fun invoke() {
        when (caseIndex) {
            0 -> {
        // Automatic checks count as enabled when the key is missing.
        if (!appContext.getSharedPreferences("app_update_prefs", 0).getBoolean("auto_check_update", true)) return
        val lastCheckTime = appContext.getSharedPreferences("app_update_prefs", 0).getLong("last_auto_check_time", 0)
        val now = System.currentTimeMillis()
        val sixHoursMs = 6 * 60 * 60 * 1000L
        // For example, a last check at 0 and now at 21,600,001 ms runs the check, while exactly
        // 21,600,000 ms returns early.
        if (now - lastCheckTime <= sixHoursMs) return
        // Any exception here, including a failed cast of the version pair, is swallowed and leaves
        // both states unchanged.
        try {
            val source = UpdateChecker.getCurrentVersionInfo(appContext)
            val sourceValue = (source.second as Number).toInt()
            val sourceLabel = source.first as String
            // The time is saved before checkUpdate runs, so a failed check also waits six hours
            // before the next attempt.
            appContext.getSharedPreferences("app_update_prefs", 0)
                .edit().putLong("last_auto_check_time", System.currentTimeMillis()).apply()
            UpdateChecker.checkUpdate(sourceLabel, sourceValue).onSuccess { update ->
                if (update.hasUpdate) {
                    updateInfoState.value = update
                    showDialogState.value = true
                }
            }
        } catch (e: Exception) {}
    }
            1 -> withContext(Dispatchers.IO, AppTaskCoroutine(appContext, updateInfoState, showDialogState, 11))
            else -> a0_2.t(updateInfoState, showDialogState)
        }
    }
}
