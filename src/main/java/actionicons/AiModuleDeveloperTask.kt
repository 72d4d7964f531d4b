/*
 * Runs one of several coroutine bodies for the module developer view model, chosen by mode. Some
 * bodies read, write or clear a saved-state flag and timestamp in the session data store. Others
 * collect saved models through a feature filter, or emit events and toasts. Mode 6 writes the flag
 * and time that mode 0 later reads back.
 */
package actionicons

import aiconfig.FeatureCollector
import androidx.datastore.preferences.core.edit
import com.brimevo.data.model.AiFeature
import com.brimevo.ui.viewmodel.AiModuleDeveloperViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * Coroutine bodies launched for [AiModuleDeveloperViewModel]; [mode] selects which one runs.
 */
class AiModuleDeveloperTask(
    private val viewModel: AiModuleDeveloperViewModel,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> {
                val prefs = viewModel.app.sessionDataStore.data.first()
                val saved = prefs[ModuleDeveloperPrefs.HAS_SAVED_STATE] ?: false
                val savedAt = prefs[ModuleDeveloperPrefs.SAVED_AT] ?: 0L
                // Saved state only counts for one day
                val isRecent = System.currentTimeMillis() - savedAt < 86400000L
                // Example: saved two hours ago gives 7200000 ms, below 86400000, so the result
                // follows the flag; a missing timestamp defaults to 0, making the difference the
                // whole current time and the result false.
                viewModel.hasSavedState.value = saved && isRecent
            }
            1 -> {
                val feature = AiFeature.MODULE_DEVELOPMENT
                // collect suspends this coroutine for as long as the saved models flow keeps
                // emitting.
                viewModel.configManager.savedModels.collect(
                    FeatureCollector(AiModuleModelsCollector(viewModel, 0), feature, 1)
                )
            }
            2 -> {
                val feature = AiFeature.MODULE_DEVELOPMENT
                // Same as mode 1 except that the inner collector mode and the last
                // FeatureCollector argument are swapped.
                viewModel.configManager.savedModels.collect(
                    FeatureCollector(AiModuleModelsCollector(viewModel, 1), feature, 0)
                )
            }
            3 -> viewModel.events.emit(SignalEvent)
            // Clears every key, including the saved-state flag and timestamp, so mode 0 afterwards
            // reports no saved state.
            4 -> viewModel.app.sessionDataStore.edit { prefs -> prefs.clear() }
            5 -> viewModel.events.emit(ShowToast("\u6ca1\u6709\u5176\u4ed6\u53ef\u7528\u6a21\u578b"))
            6 -> viewModel.app.sessionDataStore.edit { prefs ->
                prefs[ModuleDeveloperPrefs.HAS_SAVED_STATE] = true
                prefs[ModuleDeveloperPrefs.SAVED_AT] = System.currentTimeMillis()
            }
            7 -> viewModel.events.emit(ShowToast("\u8bf7\u8f93\u5165\u529f\u80fd\u9700\u6c42"))
            else -> viewModel.events.emit(ShowToast("\u6ca1\u6709\u4ee3\u7801\u53ef\u9a8c\u8bc1"))
        }
    }
}
