package actionicons

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey

/** Keys of the AI module developer's session store ([sessionDataStore]). */
object ModuleDeveloperPrefs {
    val HAS_SAVED_STATE = booleanPreferencesKey("has_saved_state")
    val SAVED_AT = longPreferencesKey("saved_at")
}
