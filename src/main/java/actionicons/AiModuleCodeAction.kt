package actionicons

import com.brimevo.ui.screens.aimodule.AiModuleDeveloperViewModel

suspend fun copyAiModuleCode(viewModel: AiModuleDeveloperViewModel, code: String) {
    // The copy event is emitted before the toast, so the toast follows the copy.
    viewModel.events.emit(CopyToClipboard(code))
    viewModel.events.emit(ShowToast("已复制到剪贴板"))
}

suspend fun checkAiModuleSyntax(viewModel: AiModuleDeveloperViewModel, code: String) {
    // Suspends until the syntax-check flow completes.
    viewModel.agentEngine.performSyntaxCheckAndAutoFix(code)
        .collect(SyntaxCheckCollector(viewModel, 3))
}
