package app.ui6

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Save
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import com.brimevo.core.i18n.Strings

/**
 * The icon slots of the module list's toolbar (`ToolbarSlot`): the toggle (of the import dialog, the flag the
 * extension modules screen hands it), the controller's action (a new module) and the floating button (the same action); and the texts and icons of a module card's overflow menu
 * (`ExtensionModuleCard`: edit, share code, export, settings, delete), its built-in badge and its menu button.
 * Guess: the plainest labels and icons their names and clicks imply.
 */
object SelectedColor {
    @JvmField
    val expandToggleIcon: @Composable () -> Unit = { Icon(ImageVector("FileDownload"), contentDescription = Strings.importModule) }

    @JvmField
    val controllerActionIcon: @Composable () -> Unit = { Icon(Icons.Filled.Add, contentDescription = Strings.createModule) }

    @JvmField
    val floatingButtonIcon: @Composable () -> Unit = { Icon(Icons.Filled.Add, contentDescription = Strings.createModule) }

    @JvmField
    val actionsItemText: @Composable () -> Unit = { Text(Strings.editModule) }

    @JvmField
    val actionsItemIcon: @Composable () -> Unit = { Icon(Icons.Filled.Edit, contentDescription = null) }

    @JvmField
    val enabledItemText: @Composable () -> Unit = { Text(Strings.shareCode) }

    @JvmField
    val enabledItemIcon: @Composable () -> Unit = { Icon(Icons.Filled.Share, contentDescription = null) }

    @JvmField
    val pinnedItemText: @Composable () -> Unit = { Text(Strings.export) }

    @JvmField
    val pinnedItemIcon: @Composable () -> Unit = { Icon(Icons.Filled.Save, contentDescription = null) }

    @JvmField
    val configureItemText: @Composable () -> Unit = { Text(Strings.settings) }

    @JvmField
    val configureItemIcon: @Composable () -> Unit = { Icon(Icons.Filled.Settings, contentDescription = null) }

    @JvmField
    val installItemText: @Composable () -> Unit = { Text(Strings.delete) }

    @JvmField
    val installItemIcon: @Composable () -> Unit = { Icon(Icons.Filled.Delete, contentDescription = null) }

    @JvmField
    val builtInBadgeLabel: @Composable () -> Unit = { Text(Strings.builtIn) }

    @JvmField
    val menuButtonContent: @Composable () -> Unit = { Icon(Icons.Filled.MoreVert, contentDescription = Strings.cdMore) }
}
