package actionicons

import app.ai.agent.AgentStreamEvent
import app.ai.agent.ErrorState
import com.brimevo.core.extension.agent.SyntaxCheckResult
import com.brimevo.ui.viewmodel.AiModuleDeveloperViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/** Shows the syntax check's outcome; code the model fixed replaces the edited code. */
class SyntaxCheckCollector(private val viewModel: AiModuleDeveloperViewModel, private val mode: Int) :
    FlowCollector<AgentStreamEvent> {
    override suspend fun emit(value: AgentStreamEvent) {
        when (value) {
            is SyntaxCheckResult -> {
                if (value.fixed) {
                    viewModel.projectState.update { it.copy(jsCode = value.code, isDirty = value.code != it.generatedModule?.jsCode) }
                }
                val message = if (value.errors.isEmpty()) "语法检查通过"
                else value.errors.joinToString("\n") { "第${it.line}行: ${it.message}" }
                viewModel.events.emit(ShowToast(message))
            }
            is ErrorState -> viewModel.events.emit(ShowToast(value.message))
        }
    }
}
