package actionicons

import ai.ConsoleSlot
import ai.KeyValueWriteCoroutine
import app.auth2.CommonHelpers
import com.brimevo.data.model.SavedModel
import com.brimevo.ui.screens.aimodule.AiModuleDeveloperViewModel

/**
 * Uses the alias when set, otherwise the model's name. An empty alias is shown as it is, because
 * only null falls back.
 */
suspend fun notifyModelSwitched(viewModel: AiModuleDeveloperViewModel, model: SavedModel) {
    viewModel.events.emit(
        ShowToast(
            CommonHelpers.concatStrings(
                "已切换到 ",
                model.alias ?: model.model.name
            )
        )
    )
}

// Writes the selected model id into the config data store.
suspend fun persistSelectedModel(viewModel: AiModuleDeveloperViewModel, model: SavedModel) {
    // Suspends until this call returns, so callers continue only after the write is issued.
    com.google.android.gms.internal.play_billing.a0_2.I(
        ConsoleSlot.getDataStore(viewModel.configManager.context),
        KeyValueWriteCoroutine(model.id, 0, null)
    )
}
