/*
 * Runs the code panel's two actions against the view model: copying emits a clipboard event and
 * then a toast, and checking runs the agent engine's check-and-fix flow to completion.
 * AiModuleCodeAction chooses between them by its kind.
 */
package actionicons

import com.brimevo.ui.viewmodel.AiModuleDeveloperViewModel

suspend fun copyAiModuleCode(viewModel: AiModuleDeveloperViewModel, code: String) {
    viewModel.events.emit(CopyToClipboard(code))
    viewModel.events.emit(ShowToast("已复制到剪贴板"))
}

suspend fun checkAiModuleSyntax(viewModel: AiModuleDeveloperViewModel, code: String) {
    // Collecting suspends until the flow finishes, so the launched coroutine lasts as long as the
    // whole check.
    viewModel.agentEngine.performSyntaxCheckAndAutoFix(code)
        .collect(SyntaxCheckCollector(viewModel, 3))
}

/** Launched for the code panel: kind 0 copies the code, any other kind checks its syntax. */
class AiModuleCodeAction(
    private val viewModel: AiModuleDeveloperViewModel,
    private val code: String,
    completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        if (kind == 0) copyAiModuleCode(viewModel, code) else checkAiModuleSyntax(viewModel, code)
    }
}
