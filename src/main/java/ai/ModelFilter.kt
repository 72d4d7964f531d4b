/*
 * Sits between a flow of saved-model lists and a downstream collector. Each list becomes one model
 * or a filtered list, depending on kind, and is then forwarded.
 */
package ai

import com.brimevo.data.model.AiFeature
import com.brimevo.data.model.SavedModel
import kotlinx.coroutines.flow.FlowCollector

// kind 0 emits one model for the feature (the default one first), otherwise all models supporting it
internal class ModelFilter(
    val downstream: FlowCollector<Any?>,
    private val feature: AiFeature,
    val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val models = value as List<SavedModel>
                // Falls back to the first supporting model when no default one qualifies. An empty
                // or non-matching list emits null downstream.
                val result = models.find { it.isDefault && it.supportsFeature(feature) }
                    ?: models.find { it.supportsFeature(feature) }
                downstream.emit(result)
            }
            else -> {
                val models = value as List<SavedModel>
                val result = models.filter { it.supportsFeature(feature) }
                downstream.emit(result)
            }
        }
    }
}
