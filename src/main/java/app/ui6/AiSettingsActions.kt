package app.ui6

import ai.AiApiClient
import ai.AiConfigManager
import androidx.compose.runtime.MutableState
import com.brimevo.core.logging.AppLogger
import com.brimevo.data.model.ApiKeyConfig
import com.brimevo.data.model.SavedModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Saves what an AI settings dialog returns and closes it: kind 0 adds a key, 1 updates a key,
 * 2 adds a model, 3 updates a model.
 */
class ConfigManagerAction(
    private val scope: CoroutineScope,
    private val configManager: AiConfigManager,
    private val dialogState: MutableState<*>,
    private val kind: Int
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        scope.launch {
            when (kind) {
                0 -> configManager.addApiKey(value as ApiKeyConfig)
                1 -> configManager.updateApiKey(value as ApiKeyConfig)
                2 -> configManager.saveModel(value as SavedModel)
                else -> configManager.updateModel(value as SavedModel)
            }
            when (kind) {
                0, 2 -> (dialogState as MutableState<Boolean>).value = false
                else -> (dialogState as MutableState<Any?>).value = null
            }
        }
    }
}

/** Checks a key against its provider (mode 0 a new key, 1 an edited one) and logs the outcome. */
class ValidateKeyAction(
    private val mode: Int,
    private val config: ApiKeyConfig,
    private val apiClient: AiApiClient
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        apiClient.testConnection(config)
            .onSuccess { AppLogger.d("AiSettings", "Key ${config.provider.name} valid (${if (mode == 0) "new" else "edited"}): $it models") }
            .onFailure { AppLogger.w("AiSettings", "Key ${config.provider.name} rejected: ${it.message}") }
    }
}
