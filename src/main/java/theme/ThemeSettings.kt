package theme

import android.content.Context
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import app.theme.SettingsStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.flow.MappingCollector

/** Whether the app follows the system's dark mode or keeps light or dark. */
enum class ThemeMode { SYSTEM, LIGHT, DARK }

/**
 * The app's appearance settings (the theme mode), kept in the settings DataStore; the dark-mode
 * switch stores through it when its reveal finishes.
 */
class OnRevealFinished(val context: Context) {
    /** The stored theme mode, read by the first commit's mapping (`MappingCollector` 3): SYSTEM until one is stored. */
    @Suppress("UNCHECKED_CAST")
    val themeMode: Flow<ThemeMode> = object : Flow<ThemeMode> {
        override suspend fun collect(collector: FlowCollector<ThemeMode>) =
            SettingsStore.of(context).data.collect(MappingCollector(collector as FlowCollector<Any?>, 3))
    }

    companion object {
        @JvmField
        val themeModeKey = stringPreferencesKey("theme_mode")

        // The four on/off settings and the run mode MappingCollector reads (kinds 4 to 8); each on/off reads true
        // until stored. The first commit gives no stored names: these follow the fields' names.
        @JvmField
        val boolKeyA = booleanPreferencesKey("bool_key_a")
        @JvmField
        val boolKeyB = booleanPreferencesKey("bool_key_b")
        @JvmField
        val boolKeyC = booleanPreferencesKey("bool_key_c")
        @JvmField
        val boolKeyD = booleanPreferencesKey("bool_key_d")
        @JvmField
        val runModeKey = stringPreferencesKey("run_mode")

        /** The settings edit that stores [mode]. */
        @JvmStatic
        fun storeThemeMode(preferences: MutablePreferences, mode: ThemeMode) {
            preferences[themeModeKey] = mode.name
        }
    }
}
