package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.runContent
import androidx.compose.ui.unit.dp
import app.ui6.ExtensionModuleLaunchAction
import com.brimevo.core.extension.ExtensionManager
import com.brimevo.core.extension.ExtensionModule
import com.brimevo.core.i18n.Strings

/** Rows of the module list. */
object ModuleListItems {
    /**
     * One module: its name and description (a click opens it), its on/off switch (saved through the manager), the
     * edit content user modules get, and the delete action.
     */
    @JvmStatic
    fun moduleListItem(
        module: ExtensionModule, manager: ExtensionManager, onClick: () -> Unit, onDelete: () -> Unit, editContent: Any?,
        composer: Composer, changed: Int,
    ) {
        val scope = rememberCoroutineScope()
        Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(12.dp)) {
            Column(Modifier.weight(1f)) {
                Text(module.name)
                Text(module.description, style = MaterialTheme.typography.bodySmall)
            }
            Switch(checked = module.enabled, onCheckedChange = { ExtensionModuleLaunchAction(scope, manager, module, 0).invoke() })
            runContent(editContent, currentComposer)
            TextButton(onClick = onDelete) { Text(Strings.delete) }
        }
    }
}
