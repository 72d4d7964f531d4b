package app.ui6

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.AiModel
import com.brimevo.data.model.ApiKeyConfig
import com.brimevo.data.model.ModelCapability

/** Where the model picker (ModelSelectionContent) hands the models the user saves, with the key picked for them. */
fun interface ModelConfigHandler {
    fun save(models: List<AiModel>, key: ApiKeyConfig)
}

/** The model picker's fixed slot contents: search field, multi-select icon, manual id and display name fields, cancel. */
object ComposeContent {
    @JvmField val searchPlaceholder: @Composable () -> Unit = { Text(Strings.searchModels) }
    @JvmField val searchIcon: @Composable () -> Unit = { Icon(Icons.Filled.Search, contentDescription = null) }
    @JvmField val multiSelectIcon: @Composable () -> Unit = { Icon(Icons.Filled.Check, contentDescription = null) }
    @JvmField val manualModelIdLabel: @Composable () -> Unit = { Text(Strings.modelId) }
    @JvmField val manualModelIdPlaceholder: @Composable () -> Unit = { Text(Strings.orManualInputModelId) }
    @JvmField val displayNameLabel: @Composable () -> Unit = { Text(Strings.modelDisplayName) }
    @JvmField val cancelText: @Composable () -> Unit = { Text(Strings.cancel) }
}

/**
 * The model picker's slots over one state: 2 the search field's clear button (shown while there is text), 3 the
 * capability tags, each a chip adding or dropping its capability in the list [state] holds.
 */
@Suppress("UNCHECKED_CAST")
class PanelSlotLambda(private val state: MutableState<Any?>, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (kind == 2) {
            if ((state.value as String).isNotEmpty()) IconButton(onClick = { state.value = "" }) { Icon(Icons.Filled.Clear, contentDescription = Strings.clear) }
        } else {
            val tags = state.value as List<ModelCapability>
            for (capability in ModelCapability.entries) {
                FilterChip(capability in tags, { state.value = if (capability in tags) tags - capability else tags + capability }, { Text(capability.name) })
            }
        }
    }
}
