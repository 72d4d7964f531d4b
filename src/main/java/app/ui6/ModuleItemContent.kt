package app.ui6

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.ui.compose3.ScreenContentLambda4

@Composable
fun LazyItemScope.ModuleItemContent(
    module: ExtensionFileNode,
    selectedFiles: Int,
    onBuildSymbolEditor: Boolean,
    selectedItems: Map<String, Any?>,
    selectionCallback: ScreenContentLambda4
) {
    // The selection handler is built from the same module and flag given to ModuleFileItem, so the
    // row and its handler agree on that flag.
    ModuleFileItem(
        module,
        selectedFiles,
        onBuildSymbolEditor,
        ItemSelectionHandler(module, selectedItems, onBuildSymbolEditor, selectionCallback)
    )
}
