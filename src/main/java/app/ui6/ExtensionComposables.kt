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

    /** A module row (`app.ui.compose3.ItemContentLambda` type 8): icon, name and description; the button exports it. */
    @Composable
    @JvmStatic
    fun moduleItem(module: com.brimevo.core.extension.ExtensionModule, onExport: () -> Unit) {
        Row(Modifier.padding(8.dp)) {
            Text(module.icon + " " + module.name)
            if (module.description.isNotEmpty()) Text(module.description)
            androidx.compose.material3.TextButton(onClick = onExport) { Text(com.brimevo.core.i18n.Strings.export) }
        }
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
