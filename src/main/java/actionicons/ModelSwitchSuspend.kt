package actionicons

import app.ai.configDataStore
import ai.KeyValueWriteCoroutine
import com.brimevo.data.model.SavedModel
import com.brimevo.ui.viewmodel.AiModuleDeveloperViewModel

/**
 * Uses the alias when set, otherwise the model's name. An empty alias is shown as it is, because
 * only null falls back.
 */
suspend fun notifyModelSwitched(viewModel: AiModuleDeveloperViewModel, model: SavedModel) {
    viewModel.events.emit(
        ShowToast("已切换到 " + (model.alias ?: model.model.name))
    )
}

// Writes the selected model id into the config data store.
suspend fun persistSelectedModel(viewModel: AiModuleDeveloperViewModel, model: SavedModel) {
    // Suspends until this call returns, so callers continue only after the write is issued.
    com.google.android.gms.internal.play_billing.a0_2.I(
        configDataStore(viewModel.configManager.context),
        KeyValueWriteCoroutine(model.id, 0, null)
    )
}

/** Launched after a model switch: kind 0 tells the user, any other kind stores the choice. */
class ModelSwitchSuspend(
    private val viewModel: AiModuleDeveloperViewModel,
    private val model: SavedModel,
    completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        if (kind == 0) notifyModelSwitched(viewModel, model) else persistSelectedModel(viewModel, model)
    }
}
