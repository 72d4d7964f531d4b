/*
 * Maps an index to one operation on AiModuleDeveloperViewModel, exposed as a no-argument function
 * for click handlers. Most branches change projectState through the atomic update function, then
 * start follow-up work as coroutines in viewModelScope using AiModuleDeveloperTask,
 * AiModuleCodeAction or ModelSwitchSuspend, each with its own index code. The other branches call
 * view model setters directly. Any index above 10 closes the model selector.
 */
package actionicons

import androidx.lifecycle.viewModelScope
import com.brimevo.core.extension.agent.AgentState
import com.brimevo.ui.viewmodel.AiModuleDeveloperViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class ViewModelAction(
    val model: AiModuleDeveloperViewModel,
    val index: Int,
) : () -> Unit {
    override fun invoke() {
        when (index) {
        0 -> {
            // 重置对话，只保留已选模型和模型列表
            model.messageManager.reset()
            // The new AuthError keeps only selectedModel and models; every other field takes
            // AuthError's constructor default.
            model.projectState.update { AuthError(it.selectedModel, it.models) }
            model.viewModelScope.launch(block = AiModuleDeveloperTask(model, 4))
        }
        1 -> model.setModelSelectorVisible(true)
        2 -> {
            val projectData = model.projectState.value
            // Prefers the edited jsCode; if that is blank, falls back to the generated module's
            // code, and to an empty string when there is no module.
            val _jsCode = if (projectData.jsCode.isBlank()) {
                projectData.generatedModule?.jsCode ?: ""
            } else {
                projectData.jsCode
            }
            if (_jsCode.isBlank()) {
                model.viewModelScope.launch(block = AiModuleDeveloperTask(model, 8))
            } else {
                model.viewModelScope.launch(block = AiModuleCodeAction(model, _jsCode, null, 1))
            }
        }
        3 -> {
            val projectData = model.projectState.value
            // Clears the generating flag, agent state and error first; the prompt check below
            // reads the snapshot taken before this update.
            model.projectState.update {
                it.copy(
                    isGenerating = false,
                    agentState = AgentState.IDLE,
                    error = null
                )
            }
            if (!projectData.prompt.isBlank()) {
                model.regenerate()
            }
        }
        4 -> {
            val stateSnapshot = model.projectState.value
            val _currentModel = stateSnapshot.selectedModel
            val _models = stateSnapshot.models
            // 轮换到下一个模型；当前模型不在列表中或只有一个模型时，取第一个不同的模型
            val currentIndex = _models.indexOfFirst { it.id == _currentModel?.id }
            // Example: with models [A, B, C] and current C, index 2 gives (2 + 1) % 3 = 0, which
            // is A. If the current model is missing or the list has one entry, the first model
            // with a different id is used. That is null when the list is empty or holds only the
            // current model.
            val nextModel = if (currentIndex >= 0 && _models.size > 1) {
                _models[(currentIndex + 1) % _models.size]
            } else {
                _models.firstOrNull { it.id != _currentModel?.id }
            }
            if (nextModel != null) {
                model.projectState.update {
                    it.copy(
                        selectedModel = nextModel,
                        isGenerating = false,
                        agentState = AgentState.IDLE,
                        error = null
                    )
                }
                model.viewModelScope.launch(block = ModelSwitchSuspend(model, nextModel, null, 0))
                // regenerate is called right after the switch coroutine is launched, without
                // waiting for it to finish.
                if (!stateSnapshot.prompt.isBlank()) {
                    model.regenerate()
                }
            } else {
                // No other model is available, so task 5 runs instead of a switch.
                model.viewModelScope.launch(block = AiModuleDeveloperTask(model, 5))
            }
        }
        5 -> {
            model.viewModelScope.launch(block = AiModuleDeveloperTask(model, 3))
        }
        6 -> {
            // Dismisses only the error; the generation flags stay as they are.
            model.projectState.update {
                it.copy(
                    error = null
                )
            }
        }
        7 -> {
            model.viewModelScope.launch(block = AiModuleDeveloperTask(model, 3))
        }
        8 -> model.setCategoryMenuVisible(true)
        9 -> model.selectCategory(null)
        10 -> model.setCategoryMenuVisible(false)
        else -> model.setModelSelectorVisible(false)
        }
    }
}
