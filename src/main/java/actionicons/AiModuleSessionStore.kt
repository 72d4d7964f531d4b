/*
 * Adds a session preferences DataStore, shared process-wide, to every Context.
 */
package actionicons

import android.content.Context
import androidx.datastore.preferences.preferencesDataStore

val Context.sessionDataStore by preferencesDataStore("ai_module_developer_session")
