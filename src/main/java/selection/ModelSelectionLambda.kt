package selection

import androidx.compose.runtime.MutableState
import com.brimevo.data.model.AiModel

/**
 * A tap on a model in the picker (kind 12): in multi-select it adds or drops the model; otherwise it becomes the one
 * selected model and the typed model id is cleared.
 */
@Suppress("UNCHECKED_CAST")
class ModelSelectionLambda(
    private val model: AiModel,
    private val multiSelect: MutableState<Any?>,
    private val selected: MutableState<Any?>,
    private val manualId: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : () -> Unit {
    override fun invoke() {
        val current = selected.value as Set<AiModel>
        if (multiSelect.value as Boolean) {
            selected.value = if (model in current) current - model else current + model
        } else {
            selected.value = setOf(model)
            manualId.value = ""
        }
    }
}
