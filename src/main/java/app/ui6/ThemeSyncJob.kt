package app.ui6

import androidx.lifecycle.q_2
import theme.OnRevealFinished
import app.theme.SettingsStore
import theme.ThemeMode
import com.google.android.gms.internal.play_billing.a0_2

/**
 * Stores the theme mode matching the dark mode flag.
 */
internal suspend fun syncThemeMode(isDarkMode: Boolean, appSettingsRepository: OnRevealFinished) {
    // Only DARK or LIGHT is ever stored. A false flag never maps to following the system.
    val themeMode = if (isDarkMode) ThemeMode.DARK else ThemeMode.LIGHT
    a0_2.I(
        SettingsStore.of(appSettingsRepository.context),
        q_2(themeMode, null, 24),
    )
}

/** The dark-mode switch's store step (kind 1): the theme mode of [dark] kept through [settings]. */
class SwitchJob(private val dark: Boolean, private val settings: OnRevealFinished?, completion: Any?, private val kind: Int) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        if (settings != null) syncThemeMode(dark, settings)
    }
}
