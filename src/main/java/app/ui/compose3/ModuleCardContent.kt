package app.ui.compose3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui6.ExtensionModuleLaunchAction
import com.brimevo.core.extension.ExtensionManager
import com.brimevo.core.extension.ExtensionModule
import kotlinx.coroutines.CoroutineScope

/** A module card's inside: its name and description, and its on/off switch (saved through the manager). */
class ModuleCardContent(val module: ExtensionModule, val scope: CoroutineScope, val manager: ExtensionManager, val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) =
        Row(Modifier.padding(12.dp)) {
            Column(Modifier.weight(1f)) {
                Text(module.name)
                Text(module.description, style = MaterialTheme.typography.bodySmall)
            }
            Switch(checked = module.enabled, onCheckedChange = { ExtensionModuleLaunchAction(scope, manager, module, 0).invoke() })
        }
}
