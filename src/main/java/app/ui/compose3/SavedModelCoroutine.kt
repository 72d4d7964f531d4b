package app.ui.compose3

import ai.AiApiClient
import ai.AiConfigManager
import android.content.Context
import androidx.compose.runtime.MutableState
import com.brimevo.data.model.ApiKeyConfig
import com.brimevo.data.model.SavedModel
import kotlinx.coroutines.CoroutineScope

/**
 * AppConfigCoroutine mode 0: tests [apiKeyConfig] through [client] and, when the provider answers,
 * saves [savedModel] (AiConfigManager); a failure's message goes to [errorState]. [savingFlag] is
 * cleared at the end either way.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class SavedModelCoroutine(
    private val client: AiApiClient,
    private val context: Context,
    private val apiKeyConfig: ApiKeyConfig,
    private val savedModel: SavedModel,
    scriptState: MutableState<*>,
    entryState: MutableState<*>,
    private val savingFlag: MutableState<*>,
    scope: CoroutineScope,
    versionState: MutableState<*>,
    counter: MutableState<*>,
    private val errorState: MutableState<*>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        client.testConnection(apiKeyConfig)
            .onSuccess { AiConfigManager(context).saveModel(savedModel) }
            .onFailure { (errorState as MutableState<Any?>).value = it.message ?: it.toString() }
        (savingFlag as MutableState<Any?>).value = false
    }
}
