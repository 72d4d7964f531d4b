/*
 * Lays out the AI model settings screen as a padded, themed LazyColumn whose items come from
 * ModelListItems, followed by up to four dialogs. Visibility is driven entirely by the
 * MutableState holders passed in, so showing a dialog means setting its flag or its editing slot.
 * Each dialog's dismiss callback clears that same holder. Each save action is a
 * ConfigManagerAction built with the same holder and a distinct kind from 0 to 3. The two key
 * dialogs also get an ApiKeyConfigHandler, with kind 0 or 1, for testing a key.
 */
package app.ui6

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ai.AiApiClient
import ai.AiConfigManager
import app.settings.AddModelDialog
import app.settings.ApiKeyDialog
import app.settings.EditModelDialog
import app.ui.ThemedBackgroundBox
import com.brimevo.data.model.ApiKeyConfig
import com.brimevo.data.model.SavedModel
import kotlinx.coroutines.CoroutineScope

@Composable
fun ModelPickerContent(
    padding: PaddingValues,
    apiClient: AiApiClient,
    apiKeys: State<List<ApiKeyConfig>>,
    showAddKeyDialog: MutableState<Boolean>,
    editingKey: MutableState<ApiKeyConfig?>,
    scope: CoroutineScope,
    configManager: AiConfigManager,
    hostState: x0.d8_2,
    savedModels: State<List<SavedModel>>,
    selectedKey: MutableState<ApiKeyConfig?>,
    showModelDialog: MutableState<Boolean>,
    editingModel: MutableState<SavedModel?>,
) {
    ThemedBackgroundBox(Modifier.fillMaxSize().padding(padding)) {
        LazyColumn(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            content = ModelListItems(
                apiKeys,
                showAddKeyDialog,
                editingKey,
                scope,
                configManager,
                apiClient,
                hostState,
                savedModels,
                selectedKey,
                showModelDialog,
                editingModel,
            ),
        )
    }

    // Dialogs shown above the model list
    if (showAddKeyDialog.value) {
        // remember keeps one dismiss lambda across recompositions. It captures the state holder
        // rather than its value, so it still clears the current flag.
        val onDismiss = remember { { showAddKeyDialog.value = false } }
        ApiKeyDialog(
            onDismiss = onDismiss,
            onSave = ConfigManagerAction(scope, configManager, showAddKeyDialog, 0),
            onTest = ApiKeyConfigHandler(scope, apiClient, 0),
        )
    }

    // Reading the value once into a local lets the smart cast to non-null hold for the dialog
    // call.
    val keyToEdit = editingKey.value
    if (keyToEdit != null) {
        val onDismiss = remember { { editingKey.value = null } }
        ApiKeyDialog(
            existingKey = keyToEdit,
            onDismiss = onDismiss,
            onSave = ConfigManagerAction(scope, configManager, editingKey, 1),
            onTest = ApiKeyConfigHandler(scope, apiClient, 1),
        )
    }

    // The add-model dialog is skipped while no keys exist, even if showModelDialog is true. This
    // also keeps first() below from throwing on an empty list.
    if (showModelDialog.value && apiKeys.value.isNotEmpty()) {
        val keys = apiKeys.value
        // Falls back to the first key when none is selected
        val config = selectedKey.value ?: apiKeys.value.first()
        val onDismiss = remember { { showModelDialog.value = false } }
        AddModelDialog(
            keys,
            config,
            apiClient,
            onDismiss,
            ConfigManagerAction(scope, configManager, showModelDialog, 2),
        )
    }

    val modelToEdit = editingModel.value
    // A non-null model opens the edit dialog, and dismissing it resets the slot to null.
    if (modelToEdit != null) {
        val onDismiss = remember { { editingModel.value = null } }
        EditModelDialog(modelToEdit, onDismiss, ConfigManagerAction(scope, configManager, editingModel, 3))
    }
}
