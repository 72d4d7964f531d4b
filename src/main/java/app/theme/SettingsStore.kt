package app.theme

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

private val Context.settingsDataStore: DataStore<Preferences> by preferencesDataStore("app_settings")

/** The app's settings DataStore. */
object SettingsStore {
    fun of(context: Context): DataStore<Preferences> = context.applicationContext.settingsDataStore
}
