/*
 * Maps an index to a one-argument callback on AiModuleDeveloperViewModel. Each branch casts the
 * argument to the type it expects, so a wrong or null argument throws, except in the final branch,
 * which accepts a null category. Edits go into projectState through the atomic update function,
 * while model switches and code actions start coroutines in viewModelScope.
 */
package actionicons

import androidx.lifecycle.viewModelScope
import com.brimevo.core.extension.ModuleCategory
import com.brimevo.data.model.SavedModel
import com.brimevo.ui.viewmodel.AiModuleDeveloperViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class ViewModelCallback(
    val model: AiModuleDeveloperViewModel,
    val index: Int,
) : (Any?) -> Unit {
    override fun invoke(p: Any?) {
        when (index) {
        0 -> {
            val example = p as String
            model.sendMessage(example)
        }
        1 -> {
            val newJs = p as String
            // isDirty compares the new text with the generated module's code; with no module the
            // comparison is against null, so any edit counts as dirty. Typing text identical to
            // the generated code clears the flag.
            model.projectState.update {
                it.copy(
                    jsCode = newJs,
                    isDirty = newJs != it.generatedModule?.jsCode
                )
            }
        }
        2 -> {
            val newCss = p as String
            model.projectState.update {
                it.copy(
                    cssCode = newCss,
                    isDirty = newCss != it.generatedModule?.cssCode
                )
            }
        }
        3 -> {
            val text = p as String
            model.viewModelScope.launch(block = AiModuleCodeAction(model, text, null, 0))
        }
        4 -> {
            val example = p as String
            model.sendMessage(example)
        }
        5 -> {
            val savedModel = p as SavedModel
            // Setting the model and clearing modelError happen before the switch coroutine starts,
            // so the UI shows the new selection at once.
            model.projectState.update {
                it.copy(
                    selectedModel = savedModel,
                    modelError = null
                )
            }
            model.viewModelScope.launch(block = ModelSwitchSuspend(model, savedModel, null, 1))
        }
        else -> {
            val category = p as ModuleCategory?
            model.selectCategory(category)
        }
        }
    }
}
