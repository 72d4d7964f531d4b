package app.ui6

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

@Composable
fun LazyItemScope.ModuleItemContent(
    module: ExtensionFileNode,
    selectedFiles: Int,
    onBuildSymbolEditor: Boolean,
    selectedItems: MutableMap<String, Boolean>,
    selectionCallback: (String, Any) -> Unit
) {
    // The selection handler is built from the same module and flag given to FileTreeItem, so the
    // row and its handler agree on that flag.
    ExtensionComposables.FileTreeItem(
        module,
        selectedFiles,
        onBuildSymbolEditor,
        ItemSelectionHandler(module, selectedItems, onBuildSymbolEditor, selectionCallback),
        currentComposer,
        0
    )
}
