package app.settings

import ai.AiApiClient
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.unit.dp
import app.ui6.ApiKeyDropdownContent
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.AiFeature
import com.brimevo.data.model.AiModel
import com.brimevo.data.model.AiProvider
import com.brimevo.data.model.ApiKeyConfig
import com.brimevo.data.model.ModelCapability
import app.ui6.ModelCapabilityLabel
import com.brimevo.data.model.SavedModel
import kotlinx.coroutines.launch

/** Adds a key, or edits [existingKey]: provider, key, name and base URL; test checks it with the provider. */
@Composable
fun ApiKeyDialog(
    existingKey: ApiKeyConfig? = null,
    onDismiss: () -> Unit,
    onSave: (ApiKeyConfig) -> Unit,
    onTest: (ApiKeyConfig) -> Unit,
) {
    val provider = remember { mutableStateOf(existingKey?.provider ?: AiProvider.OPENAI) }
    val apiKey = remember { mutableStateOf(existingKey?.apiKey ?: "") }
    val alias = remember { mutableStateOf(existingKey?.alias ?: "") }
    val baseUrl = remember { mutableStateOf(existingKey?.baseUrl ?: "") }
    fun config() = (existingKey ?: ApiKeyConfig(provider = provider.value, apiKey = "")).copy(
        provider = provider.value,
        apiKey = apiKey.value.trim(),
        alias = alias.value.trim().ifBlank { null },
        baseUrl = baseUrl.value.trim().ifBlank { null },
    )
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(if (existingKey == null) "添加 API Key" else "编辑 API Key") },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                Row {
                    for (item in AiProvider.values()) {
                        FilterChip(selected = provider.value == item, onClick = { provider.value = item }, label = { Text(item.displayName) })
                    }
                }
                OutlinedTextField(value = apiKey.value, onValueChange = { apiKey.value = it }, label = { Text("API Key") }, singleLine = true)
                OutlinedTextField(value = alias.value, onValueChange = { alias.value = it }, label = { Text("名称") }, singleLine = true)
                OutlinedTextField(
                    value = baseUrl.value,
                    onValueChange = { baseUrl.value = it },
                    label = { Text("Base URL") },
                    placeholder = { Text(provider.value.baseUrl) },
                    singleLine = true,
                )
            }
        },
        confirmButton = {
            Row {
                TextButton(onClick = { onTest(config()) }, enabled = apiKey.value.isNotBlank()) { Text(Strings.test) }
                TextButton(onClick = { onSave(config()) }, enabled = apiKey.value.isNotBlank()) { Text(Strings.save) }
            }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text(Strings.cancel) } },
    )
}

/** Model capabilities and assistant jobs a saved model can be marked for. */
@Composable
private fun ModelOptions(capabilities: androidx.compose.runtime.MutableState<Set<ModelCapability>>, features: androidx.compose.runtime.MutableState<Set<AiFeature>>) {
    for (capability in ModelCapability.values()) {
        Row {
            Checkbox(checked = capability in capabilities.value, onCheckedChange = { on ->
                capabilities.value = if (on) capabilities.value + capability else capabilities.value - capability
            })
            ModelCapabilityLabel(capability, 1)()
        }
    }
    for (feature in AiFeature.values()) {
        Row {
            Checkbox(checked = feature in features.value, onCheckedChange = { on ->
                features.value = if (on) features.value + feature else features.value - feature
            })
            Text(feature.displayName)
        }
    }
}

/** Picks a key, fetches its provider's models and saves the chosen one with its name and capabilities. */
@Composable
fun AddModelDialog(
    keys: List<ApiKeyConfig>,
    config: ApiKeyConfig,
    apiClient: AiApiClient,
    onDismiss: () -> Unit,
    onSave: (SavedModel) -> Unit,
) {
    val scope = rememberCoroutineScope()
    val selectedKey = remember { mutableStateOf(config) }
    val keyMenuExpanded = remember { mutableStateOf(false) }
    val models = remember { mutableStateOf<List<AiModel>>(emptyList()) }
    val loading = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }
    val modelId = remember { mutableStateOf("") }
    val alias = remember { mutableStateOf("") }
    val capabilities = remember { mutableStateOf<Set<ModelCapability>>(emptySet()) }
    val features = remember { mutableStateOf<Set<AiFeature>>(emptySet()) }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(Strings.addModel) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                ExposedDropdownMenuBox(expanded = keyMenuExpanded.value, onExpandedChange = { keyMenuExpanded.value = it }) {
                    ApiKeyDropdownContent(selectedKey, keyMenuExpanded, keys).invoke(this, currentComposer, 0)
                }
                TextButton(onClick = {
                    loading.value = true
                    error.value = null
                    scope.launch {
                        apiClient.fetchModels(selectedKey.value)
                            .onSuccess { models.value = it }
                            .onFailure { error.value = "获取模型失败: ${it.message}" }
                        loading.value = false
                    }
                }, enabled = !loading.value) { Text(if (loading.value) "获取中…" else "获取模型列表") }
                error.value?.let { Text(it) }
                for (model in models.value) {
                    FilterChip(selected = modelId.value == model.id, onClick = { modelId.value = model.id }, label = { Text(model.name) })
                }
                OutlinedTextField(value = modelId.value, onValueChange = { modelId.value = it }, label = { Text("模型 ID") }, singleLine = true)
                OutlinedTextField(value = alias.value, onValueChange = { alias.value = it }, label = { Text("别名") }, singleLine = true)
                ModelOptions(capabilities, features)
            }
        },
        confirmButton = {
            TextButton(onClick = {
                val id = modelId.value.trim()
                val model = models.value.find { it.id == id } ?: AiModel(id, id, selectedKey.value.provider)
                onSave(
                    SavedModel(
                        model = model.copy(capabilities = capabilities.value.toList()),
                        apiKeyId = selectedKey.value.id,
                        alias = alias.value.trim().ifBlank { null },
                        supportedFeatures = features.value,
                    )
                )
            }, enabled = modelId.value.isNotBlank()) { Text(Strings.save) }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text(Strings.cancel) } },
    )
}

/** Changes a saved model's name, capabilities and jobs. */
@Composable
fun EditModelDialog(model: SavedModel, onDismiss: () -> Unit, onSave: (SavedModel) -> Unit) {
    val alias = remember { mutableStateOf(model.alias ?: "") }
    val capabilities = remember { mutableStateOf(model.model.capabilities.toSet()) }
    val features = remember { mutableStateOf(model.supportedFeatures) }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(model.model.name) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                OutlinedTextField(value = alias.value, onValueChange = { alias.value = it }, label = { Text("别名") }, singleLine = true)
                ModelOptions(capabilities, features)
            }
        },
        confirmButton = {
            TextButton(onClick = {
                onSave(
                    model.copy(
                        alias = alias.value.trim().ifBlank { null },
                        model = model.model.copy(capabilities = capabilities.value.toList()),
                        supportedFeatures = features.value,
                    )
                )
            }) { Text(Strings.save) }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text(Strings.cancel) } },
    )
}
