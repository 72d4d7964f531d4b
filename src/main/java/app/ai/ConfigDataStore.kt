package app.ai

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import java.io.File

private val stores = HashMap<String, DataStore<Preferences>>()

/**
 * The app's preferences DataStore of the given name, one instance a file for the whole process
 * (DataStore allows no second instance on the same file).
 */
@Synchronized
fun preferencesStore(context: Context, name: String): DataStore<Preferences> {
    val file = File(context.filesDir, "datastore/$name.preferences_pb")
    return stores.getOrPut(file.absolutePath) { PreferenceDataStoreFactory.create(produceFile = { file }) }
}

/** The AI settings store: API keys, saved models and the selected model. */
fun configDataStore(context: Context): DataStore<Preferences> = preferencesStore(context, "ai_config")
