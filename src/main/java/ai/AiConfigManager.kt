package ai

import android.content.Context
import android.util.Base64
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.ai.configDataStore
import com.brimevo.core.logging.AppLogger
import com.brimevo.data.model.ApiKeyConfig
import com.brimevo.data.model.SavedModel
import com.brimevo.util.GsonProvider
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import java.lang.reflect.Type

/**
 * AI settings kept in the "ai_config" preferences DataStore: the API keys (JSON, encoded by
 * encodeApiKeys) and the saved models (plain JSON).
 */
class AiConfigManager(val context: Context) {

    private val dataStore = configDataStore(context)

    val apiKeys: Flow<List<ApiKeyConfig>> = dataStore.data.map { prefs ->
        parse(normalizeJson(prefs[apiKeysKey] ?: "[]") ?: "[]", apiKeyListType.value, "API keys")
    }

    val savedModels: Flow<List<SavedModel>> = dataStore.data.map { prefs ->
        parse(prefs[savedModelsKey] ?: "[]", savedModelListType.value, "saved models")
    }

    suspend fun addApiKey(config: ApiKeyConfig) {
        dataStore.edit { AddApiKeyAction(this, config, 0).invoke(e5.b_2(it)) }
    }

    suspend fun updateApiKey(config: ApiKeyConfig) {
        dataStore.edit { AddApiKeyAction(this, config, 1).invoke(e5.b_2(it)) }
    }

    suspend fun deleteApiKey(id: String) {
        dataStore.edit { DeleteEntryAction(this, id, 0).invoke(e5.b_2(it)) }
    }

    suspend fun saveModel(model: SavedModel) {
        dataStore.edit { SaveModelJob(0, this, model).invoke(e5.b_2(it)) }
    }

    suspend fun updateModel(model: SavedModel) {
        dataStore.edit { SaveModelJob(1, this, model).invoke(e5.b_2(it)) }
    }

    suspend fun deleteModel(id: String) {
        dataStore.edit { DeleteEntryAction(this, id, 1).invoke(e5.b_2(it)) }
    }

    /** The stored key with this id, or null. */
    suspend fun loadConfig(id: String): ApiKeyConfig? = apiKeys.first().firstOrNull { it.id == id }

    /** Stores the key: a new id is added, a known one replaced. */
    suspend fun saveConfig(config: ApiKeyConfig) {
        if (loadConfig(config.id) == null) addApiKey(config) else updateApiKey(config)
    }

    suspend fun clearConfig(id: String) = deleteApiKey(id)

    suspend fun refreshConfig(config: ApiKeyConfig) = updateApiKey(config)

    fun readApiKeys(prefs: e5.b_2): List<ApiKeyConfig> =
        parse(normalizeJson(prefs.prefs[apiKeysKey] ?: "[]") ?: "[]", apiKeyListType.value, "API keys")

    fun readSavedModels(prefs: e5.b_2): List<SavedModel> =
        parse(prefs.prefs[savedModelsKey] ?: "[]", savedModelListType.value, "saved models")

    /** Keys are not kept as readable JSON at rest: the JSON is stored Base64-encoded with a prefix. */
    fun encodeApiKeys(json: String): String =
        ENCODED_PREFIX + Base64.encodeToString(json.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)

    private fun <T> parse(json: String, type: Type, what: String): List<T> = try {
        GsonProvider.getGson().fromJson<List<T>>(json, type) ?: emptyList()
    } catch (e: Exception) {
        AppLogger.e("AiConfigManager", "Failed to parse $what JSON", e)
        emptyList()
    }

    companion object {
        private const val ENCODED_PREFIX = "b64:"

        val apiKeysKey = stringPreferencesKey("api_keys")
        val API_KEYS_KEY = apiKeysKey
        val savedModelsKey = stringPreferencesKey("saved_models")
        val SAVED_MODELS_KEY = savedModelsKey
        val selectedModelKey = stringPreferencesKey("selected_model_id")
        @JvmField
        val KEY = selectedModelKey

        val apiKeyListType: Lazy<Type> = lazy { object : TypeToken<List<ApiKeyConfig>>() {}.type }
        val savedModelListType: Lazy<Type> = lazy { object : TypeToken<List<SavedModel>>() {}.type }

        /**
         * The stored API-key value as JSON: encoded values are decoded, plain JSON (as older
         * versions stored it) passes; anything else gives null.
         */
        fun normalizeJson(stored: String): String? = when {
            stored.startsWith(ENCODED_PREFIX) -> try {
                String(Base64.decode(stored.substring(ENCODED_PREFIX.length), Base64.NO_WRAP), Charsets.UTF_8)
            } catch (e: IllegalArgumentException) {
                null
            }
            stored.trimStart().startsWith("[") -> stored
            else -> null
        }
    }
}
