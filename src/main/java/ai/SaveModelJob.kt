/*
 * Writes the saved-model list back into the store as Gson JSON under the shared saved-models key.
 * Each call reads the current list through AiConfigManager first, so it rewrites the whole list.
 */
package ai

import com.brimevo.core.logging.AppLogger
import com.brimevo.data.model.SavedModel
import com.brimevo.util.GsonProvider

// kind 0 appends the model, otherwise replaces the stored model that has the same id
internal class SaveModelJob(
    val kind: Int,
    private val repository: AiConfigManager,
    private val model: SavedModel
) {
    suspend operator fun invoke(store: e5.b_2) {
        when (kind) {
            0 -> {
                val models = repository.readSavedModels(store).toMutableList()
                // Ids are not checked, so saving the same model twice stores a duplicate.
                models.add(model)
                val json = GsonProvider.getGson().toJson(models)
                store.c(AiConfigManager.SAVED_MODELS_KEY, json)
                AppLogger.d("AiConfigManager", "Model saved: ${model.model.name}, total: ${models.size}")
            }
            else -> {
                val models = repository.readSavedModels(store)
                // Keeps order and size. If no stored id matches, the list is written back
                // unchanged.
                val updated = models.map { if (it.id == model.id) model else it }
                val json = GsonProvider.getGson().toJson(updated)
                store.c(AiConfigManager.SAVED_MODELS_KEY, json)
                AppLogger.d("AiConfigManager", "Model updated: ${model.model.name}")
            }
        }
    }
}
