package app.ui.compose3

import ai.AiApiClient
import ai.AiConfigManager
import android.content.Context
import androidx.compose.runtime.MutableState
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.SavedModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * UrlPanelLambda's test-and-save click: tests the API key of the model in [modelState] against the
 * URL in [pathState] through [client]; on success the key keeps that URL (AiConfigManager), on
 * failure the message goes to [errorState] and the URL to [inputState] (the retry button submits it).
 * [loadingState] is on while it runs.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class g9_2(
    private val scope: CoroutineScope,
    private val modelState: MutableState<SavedModel?>,
    private val loadingState: androidx.compose.runtime.State<*>,
    editingState: MutableState<Boolean>,
    selectedState: MutableState<*>,
    private val client: AiApiClient,
    private val context: Context,
    nameState: MutableState<*>,
    private val pathState: MutableState<String>,
    private val errorState: MutableState<String?>,
    private val inputState: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        val model = modelState.value ?: return
        val url = pathState.value
        val loading = loadingState as MutableState<Any?>
        scope.launch {
            loading.value = true
            errorState.value = null
            val manager = AiConfigManager(context)
            val key = manager.apiKeys.first().find { it.id == model.apiKeyId }?.copy(baseUrl = url)
            if (key == null) {
                errorState.value = Strings.noModelConfigured
            } else {
                client.testConnection(key)
                    .onSuccess { manager.updateApiKey(key) }
                    .onFailure {
                        errorState.value = it.message ?: it.toString()
                        inputState.value = url
                    }
            }
            loading.value = false
        }
    }
}
