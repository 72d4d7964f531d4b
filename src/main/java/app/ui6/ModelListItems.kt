package app.ui6

import ai.AiApiClient
import ai.AiConfigManager
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Card
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.functional.SwitchedLambda
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.ApiKeyConfig
import com.brimevo.data.model.SavedModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The AI settings list: the API keys (test, edit, delete) and the saved models (edit, delete),
 * each section with its add button.
 */
class ModelListItems(
    private val apiKeys: State<List<ApiKeyConfig>>,
    private val showAddKeyDialog: MutableState<Boolean>,
    private val editingKey: MutableState<ApiKeyConfig?>,
    private val scope: CoroutineScope,
    private val configManager: AiConfigManager,
    private val apiClient: AiApiClient,
    private val hostState: SnackbarHostState,
    private val savedModels: State<List<SavedModel>>,
    private val selectedKey: MutableState<ApiKeyConfig?>,
    private val showModelDialog: MutableState<Boolean>,
    private val editingModel: MutableState<SavedModel?>,
) : (LazyListScope) -> Unit {

    /** The key test of the key cards (route table kind 28, the first commit's testApiKey): the provider's answer shows as a snackbar. */
    private fun testKey(config: ApiKeyConfig) {
        SwitchedLambda(scope, apiClient, hostState, 28).invoke(config)
    }

    override fun invoke(scope: LazyListScope) {
        scope.item {
            Row {
                Text("API Keys")
                TextButton(onClick = { showAddKeyDialog.value = true }) { Text("添加 API Key") }
            }
        }
        if (apiKeys.value.isEmpty()) scope.item { Text("还没有 API Key") }
        for (config in apiKeys.value) {
            scope.item {
                Card {
                    Column {
                        Text(config.displayName)
                        Text(config.baseUrl ?: config.provider.baseUrl)
                        Row {
                            TextButton(onClick = { testKey(config) }) { Text(Strings.test) }
                            TextButton(onClick = { editingKey.value = config }) { Text("编辑") }
                            TextButton(onClick = { ModelCallbackLambda(this@ModelListItems.scope, configManager, 0).invoke(config) }) { Text(Strings.delete) }
                        }
                    }
                }
            }
        }
        scope.item {
            Row {
                Text("模型")
                TextButton(onClick = {
                    selectedKey.value = apiKeys.value.firstOrNull()
                    showModelDialog.value = true
                }, enabled = apiKeys.value.isNotEmpty()) { Text(Strings.addModel) }
            }
        }
        for (model in savedModels.value) {
            scope.item {
                Card {
                    Column {
                        Text(model.alias ?: model.model.name)
                        val key = apiKeys.value.find { it.id == model.apiKeyId }
                        Text(model.model.id + " · " + (key?.displayName ?: "-"))
                        if (model.model.capabilities.isNotEmpty()) Row { for (capability in model.model.capabilities) ModelCapabilityLabel(capability, 0)() }
                        Row {
                            TextButton(onClick = { editingModel.value = model }) { Text("编辑") }
                            TextButton(onClick = { ModelCallbackLambda(this@ModelListItems.scope, configManager, 1).invoke(model) }) { Text(Strings.delete) }
                        }
                    }
                }
            }
        }
    }
}
