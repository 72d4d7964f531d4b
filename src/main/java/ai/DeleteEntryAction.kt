/*
 * Reads either the API key list or the saved model list, drops every entry whose id equals keyId
 * and writes the rest back through the receiver.
 */
package ai

import com.brimevo.core.logging.AppLogger
import com.brimevo.util.GsonProvider

// kind 0 removes an API key, any other kind removes a saved model
class DeleteEntryAction(private val manager: AiConfigManager, private val keyId: String, private val kind: Int) : suspend (e5.b_2) -> Unit {
    override suspend fun invoke(receiver: e5.b_2) {
        when (kind) {
            0 -> {
                // An unknown id leaves the list as it was, and every entry sharing the id is
                // removed.
                val updated = manager.readApiKeys(receiver).filter { it.id != keyId }
                receiver.c(AiConfigManager.API_KEYS_KEY, manager.encodeApiKeys(GsonProvider.getGson().toJson(updated)))
                AppLogger.d("AiConfigManager", "API key deleted, remaining: " + updated.size)
            }
            else -> {
                val updated = manager.readSavedModels(receiver).filter { it.id != keyId }
                // Saved models are written as plain JSON, while keys go through encodeApiKeys
                // first.
                receiver.c(AiConfigManager.SAVED_MODELS_KEY, GsonProvider.getGson().toJson(updated))
                AppLogger.d("AiConfigManager", "Model deleted, remaining: " + updated.size)
            }
        }
    }
}
