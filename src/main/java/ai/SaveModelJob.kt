package ai

import com.brimevo.core.logging.AppLogger
import com.brimevo.data.model.SavedModel
import com.brimevo.util.GsonProvider
import prefs.KeyValueStore

// kind 0 appends the model, otherwise replaces the stored model that has the same id
private class SaveModelJob(
    val kind: Int,
    private val repository: AiConfigManager,
    private val model: SavedModel
) {
    suspend operator fun invoke(store: KeyValueStore) {
        when (kind) {
            0 -> {
                // Appends without an id check, so two entries can share one id.
                val models = repository.loadModels(store).toMutableList()
                models.add(model)
                val json = GsonProvider.gson.toJson(models)
                // The whole list is re-serialized and overwrites the stored value under modelsKey.
                store.put(AiConfigManager.modelsKey, json)
                AppLogger.d("AiConfigManager", "Model saved: ${model.model.name}, total: ${models.size}")
            }
            else -> {
                val models = repository.loadModels(store)
                // Replaces every entry with this id; with no match the list is written back
                // unchanged.
                val updated = models.map { if (it.id == model.id) model else it }
                val json = GsonProvider.gson.toJson(updated)
                store.put(AiConfigManager.modelsKey, json)
                AppLogger.d("AiConfigManager", "Model updated: ${model.model.name}")
            }
        }
    }
}
