package app.ui6

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The extension file tree's composables. */
object ExtensionComposables {
    /** Shows or hides a dialog held in [state] (CallbackLambda's kinds 8/9 hide the module's menu before the action). */
    @JvmStatic
    fun setDialogVisible(state: a1.g1_2, visible: Boolean) {
        state.value = visible
    }

    /**
     * One row of the extension file tree (ExtensionDrawer recomposes it): the node's name, indented by [depth];
     * a click runs [onClick] (a folder toggles its expanded entry, a file opens).
     */
    @Composable
    @JvmStatic
    fun FileTreeItem(
        node: ExtensionFileNode,
        depth: Int,
        isExpanded: Boolean,
        onClick: ItemSelectionHandler,
        composer: Composer?,
        changed: Int,
    ) {
        Row(modifier = Modifier.clickable { onClick() }.padding(start = (depth * 16).dp)) {
            Text(if (node.isDirectory) node.file.name + "/" else node.file.name)
        }
    }
}
