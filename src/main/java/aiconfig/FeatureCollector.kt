package aiconfig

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
    override suspend fun emit(value: List<SavedModel>) {
        val marked = value.filter { it.supportsFeature(feature) }
        downstream.emit(if (mode == 1 && marked.isEmpty()) value else marked)
    }
}
