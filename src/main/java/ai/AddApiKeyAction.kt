/*
 * Reads the stored API keys through the manager, adds or swaps in the given config, turns the list
 * into JSON with Gson, encodes it with encodeApiKeys and passes it to receiver.c under the API key
 * entry, then logs the change.
 */
package ai

import com.brimevo.core.logging.AppLogger
import com.brimevo.data.model.ApiKeyConfig
import com.brimevo.util.GsonProvider

// kind 0 appends the key, any other kind replaces the stored key with the same id
class AddApiKeyAction(private val manager: AiConfigManager, private val config: ApiKeyConfig, private val kind: Int) : suspend (e5.b_2) -> Unit {
    override suspend fun invoke(receiver: e5.b_2) {
        when (kind) {
            0 -> {
                // The config is added at the end, so for stored [a, b] the list becomes [a, b,
                // config] and the log reports total: 3.
                val keys = manager.readApiKeys(receiver) + config
                val json = GsonProvider.getGson().toJson(keys)
                receiver.c(AiConfigManager.API_KEYS_KEY, manager.encodeApiKeys(json))
                AppLogger.d("AiConfigManager", "API key added: " + config.provider.name + ", total: " + keys.size)
            }
            else -> {
                // If no stored key has the config's id, the list is written back unchanged.
                val updated = manager.readApiKeys(receiver).map { if (it.id == config.id) config else it }
                receiver.c(AiConfigManager.API_KEYS_KEY, manager.encodeApiKeys(GsonProvider.getGson().toJson(updated)))
                AppLogger.d("AiConfigManager", "API key updated: " + config.provider.name)
            }
        }
    }
}
