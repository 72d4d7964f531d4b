package app.settings

import ai.AiApiClient
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.unit.dp
import ai.AiConfigManager
import androidx.compose.ui.platform.LocalContext
import app.ui6.AiProviderContent
import app.ui6.ApiKeyUpdateContent
import app.ui6.ModelConfigHandler
import app.ui6.ModelSelectionContent
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.platform.LocalUriHandler
import com.brimevo.data.model.ApiFormat
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.AiFeature
import com.brimevo.data.model.AiModel
import com.brimevo.data.model.AiProvider
import com.brimevo.data.model.ApiKeyConfig
import com.brimevo.data.model.ModelCapability
import app.ui6.ModelCapabilityLabel
import com.brimevo.data.model.SavedModel

/**
 * Adds a key, or edits [existingKey]: provider, key, name, base URL, API format and paths (the first commit's
 * form, [AiProviderContent]); its buttons ([ApiKeyUpdateContent] variant 0) test the key, showing the outcome in
 * the form's status line, and save it.
 */
@Composable
fun ApiKeyDialog(
    existingKey: ApiKeyConfig? = null,
    onDismiss: () -> Unit,
    onSave: (ApiKeyConfig) -> Unit,
    @Suppress("UNUSED_PARAMETER") onTest: (ApiKeyConfig) -> Unit,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val configManager = remember { AiConfigManager(context) }
    val provider = remember { mutableStateOf(existingKey?.provider ?: AiProvider.OPENAI) }
    val apiKey = remember { mutableStateOf(existingKey?.apiKey ?: "") }
    val keyVisible = remember { mutableStateOf(false) }
    val alias = remember { mutableStateOf(existingKey?.alias ?: "") }
    val baseUrl = remember { mutableStateOf(existingKey?.baseUrl ?: "") }
    val apiFormat = remember { mutableStateOf((existingKey?.apiFormat ?: ApiFormat.OPENAI).name) }
    val advanced = remember { mutableStateOf(false) }
    val modelsPath = remember { mutableStateOf(existingKey?.modelsPath ?: "") }
    val chatPath = remember { mutableStateOf(existingKey?.chatPath ?: "") }
    val status = remember { mutableStateOf<String?>(null) }
    val testing = remember { mutableStateOf(false) }
    val uriHandler = LocalUriHandler.current
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(if (existingKey == null) "添加 API Key" else "编辑 API Key") },
        text = {
            AiProviderContent(provider, uriHandler, apiKey, keyVisible, alias, baseUrl, apiFormat, advanced, modelsPath, chatPath, status)()
        },
        confirmButton = {
            ApiKeyUpdateContent(
                existingKey ?: ApiKeyConfig(provider = provider.value, apiKey = ""), onSave, scope,
                provider, apiKey, baseUrl, alias, modelsPath, apiFormat, chatPath, configManager, testing, status,
            ).invoke(currentComposer as a1.n_2, 0)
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

/**
 * Adds models: the first commit's picker ([ModelSelectionContent], in its surface) over the models of the key picked
 * in its key menu (first [config]), fetched when a key is picked (searchable, filtered by capability, several picked,
 * or one picked or its id typed, with its name and capabilities); each saved model goes to [onSave] under that key.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun AddModelDialog(
    keys: List<ApiKeyConfig>,
    config: ApiKeyConfig,
    apiClient: AiApiClient,
    onDismiss: () -> Unit,
    onSave: (SavedModel) -> Unit,
) {
    val key = remember { mutableStateOf<Any?>(config) }
    val loading = remember { mutableStateOf<Any?>(true) }
    val error = remember { mutableStateOf<Any?>(null) }
    val options = remember { mutableStateOf<Any?>(emptyList<AiModel>()) }
    val query = remember { mutableStateOf<Any?>("") }
    val multiSelect = remember { mutableStateOf<Any?>(false) }
    val selected = remember { mutableStateOf<Any?>(emptySet<AiModel>()) }
    val capability = remember { mutableStateOf<Any?>(null) }
    val manualId = remember { mutableStateOf<Any?>("") }
    val displayName = remember { mutableStateOf<Any?>("") }
    val tags = remember { mutableStateOf<Any?>(emptyList<ModelCapability>()) }
    LaunchedEffect(key.value) {
        loading.value = true
        error.value = null
        apiClient.fetchModels(key.value as ApiKeyConfig)
            .onSuccess { options.value = it }
            .onFailure { error.value = "获取模型失败: ${it.message}" }
        loading.value = false
    }
    val text = (query.value as String).trim()
    val visible = (options.value as List<AiModel>).filter { model ->
        (text.isEmpty() || model.id.contains(text, true) || model.name.contains(text, true)) &&
            (capability.value == null || capability.value in model.capabilities)
    }
    val handler = ModelConfigHandler { models, picked -> models.forEach { onSave(SavedModel(model = it, apiKeyId = picked.id)) } }
    Dialog(onDismissRequest = onDismiss) {
        ModelSelectionContent(
            key, keys, loading, error, visible, options, query, multiSelect, selected, capability,
            manualId, displayName, tags, onDismiss, handler, 1,
        ).invoke(currentComposer, 0)
    }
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
