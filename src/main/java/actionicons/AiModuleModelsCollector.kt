package actionicons

import com.brimevo.data.model.SavedModel
import com.brimevo.ui.viewmodel.AiModuleDeveloperViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Puts the models into the developer's state. Mode 0 also selects the first one while none is
 * selected (or the selected one is gone) and reports a missing model as modelError.
 */
class AiModuleModelsCollector(private val viewModel: AiModuleDeveloperViewModel, private val mode: Int) :
    FlowCollector<List<SavedModel>> {
    override suspend fun emit(value: List<SavedModel>) {
        viewModel.projectState.update { state ->
            if (mode == 0) {
                val selected = state.selectedModel?.takeIf { chosen -> value.any { it.id == chosen.id } } ?: value.firstOrNull()
                state.copy(models = value, selectedModel = selected, modelError = if (selected == null) "请先在 AI 设置中添加模型" else null)
            } else {
                state.copy(models = value)
            }
        }
    }
}
