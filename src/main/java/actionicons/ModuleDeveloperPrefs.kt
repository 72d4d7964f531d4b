package actionicons

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import kotlinx.coroutines.flow.first

/** Keys of the AI module developer's session store ([sessionDataStore]). */
object ModuleDeveloperPrefs {
    val HAS_SAVED_STATE = booleanPreferencesKey("has_saved_state")
    val SAVED_AT = longPreferencesKey("saved_at")

    /** Whether a session is saved in [context]'s session store, saved within the last [maxAgeHours] hours. */
    suspend fun load(context: Context, maxAgeHours: Int): Boolean {
        val prefs = context.sessionDataStore.data.first()
        val savedAt = prefs[SAVED_AT] ?: 0L
        return (prefs[HAS_SAVED_STATE] ?: false) && System.currentTimeMillis() - savedAt < maxAgeHours * 3600000L
    }
}
