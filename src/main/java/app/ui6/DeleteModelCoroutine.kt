package app.ui6

import ai.AiConfigManager
import ai.KeyValueWriteCoroutine
import app.ai.configDataStore
import com.google.android.gms.internal.play_billing.a0_2
import com.brimevo.data.model.SavedModel

private suspend fun deleteModel(repository: AiConfigManager, model: SavedModel) {
    repository.deleteModel(model.id)
}

/**
 * Unlike deleteModel, this leaves the saved model in place and only writes config keyed by its id.
 */
private suspend fun clearModelConfig(repository: AiConfigManager, model: SavedModel) {
    val prefKey = model.id
    // Edits the config data store with a write keyed by the model id
    a0_2.I(configDataStore(repository.context), KeyValueWriteCoroutine(prefKey, 0, null))
}

/** Launched from a saved model's card: variant 0 deletes the model, variant 1 writes the config keyed by its id. */
class DeleteModelCoroutine(
    private val repository: AiConfigManager,
    private val model: SavedModel,
    completion: kotlin.coroutines.Continuation<*>?,
    private val variant: Int
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        if (variant == 0) deleteModel(repository, model) else clearModelConfig(repository, model)
    }
}
