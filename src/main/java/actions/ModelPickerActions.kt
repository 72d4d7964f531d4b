package actions

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.ui6.ModelConfigHandler
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.AiModel
import com.brimevo.data.model.ApiKeyConfig
import com.brimevo.data.model.ModelCapability

/** The model picker's multi-select switch (kind 14): flips the mode and starts it with nothing selected. */
class MultiSelectToggle(private val multiSelect: MutableState<Any?>, private val selected: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Unit {
    override fun invoke() {
        multiSelect.value = !(multiSelect.value as Boolean)
        selected.value = emptySet<AiModel>()
    }
}

/**
 * The model picker's save (kind 4): the selected models, or outside multi-select the picked model or else the model
 * typed by id, with its display name (blank keeps its own) and the chosen capability tags, go to [handler] with the
 * key picked in the picker's key menu ([key]).
 */
@Suppress("UNCHECKED_CAST")
class SaveModelsAction(
    private val handler: ModelConfigHandler,
    private val multiSelect: MutableState<Any?>,
    private val selected: MutableState<Any?>,
    private val key: MutableState<Any?>,
    private val manualId: MutableState<Any?>,
    private val tags: MutableState<Any?>,
    private val displayName: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : () -> Unit {
    override fun invoke() {
        val chosen = (selected.value as Set<AiModel>).toList()
        val name = (displayName.value as String).trim()
        val models = if (multiSelect.value as Boolean) chosen else chosen.ifEmpty { listOf(AiModel(id = (manualId.value as String).trim())) }
            .map { it.copy(name = name.ifBlank { it.name }, capabilities = tags.value as List<ModelCapability>) }
        handler.save(models, key.value as ApiKeyConfig)
    }
}

/** The save button's label (kind 8): with models picked in multi-select, how many. */
class SaveButtonLabel(private val multiSelect: MutableState<Any?>, private val selected: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val count = (selected.value as Set<*>).size
        Text(if (multiSelect.value as Boolean && count > 0) Strings.addSelectedModels + " ($count)" else Strings.save)
    }
}
