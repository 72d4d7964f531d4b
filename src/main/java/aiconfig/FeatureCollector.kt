package aiconfig

import ai.ModelFilter
import com.brimevo.data.model.AiFeature
import com.brimevo.data.model.SavedModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on the saved models that serve the feature. Mode 1 falls back to all models when none is
 * marked for it; mode 0 passes only the marked ones.
 */
class FeatureCollector(
    private val downstream: FlowCollector<List<SavedModel>>,
    private val feature: AiFeature,
    private val mode: Int
) : FlowCollector<List<SavedModel>> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: List<SavedModel>) {
        // The marked models are the config manager's feature filter's (ModelFilter kind 1).
        if (mode == 1 && value.none { it.supportsFeature(feature) }) downstream.emit(value)
        else ModelFilter(downstream as FlowCollector<Any?>, feature, 1).emit(value)
    }
}
