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
