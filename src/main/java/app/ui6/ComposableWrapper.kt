/*
 * Captures the arguments of one file-tree row so Compose can redraw that row. It passes the
 * captured changed value with its lowest bit set instead of the incoming changedFlags.
 */
package app.ui6

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/** Recomposes FileTreeItem with the captured arguments. */
class ExtensionDrawer(
    private val path: ExtensionFileNode,
    private val depth: Int,
    private val isExpanded: Boolean,
    private val onFileSelected: ItemSelectionHandler,
    private val changed: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changedFlags: Int) {
        ExtensionComposables.FileTreeItem(
            path,
            depth,
            isExpanded,
            onFileSelected,
            composer,
            updateChangedFlags(changed or 1),
        )
    }
}
