package app.ui.compose3

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.brimevo.core.extension.ExtensionManager
import com.brimevo.core.extension.ExtensionModule
import com.brimevo.core.extension.ModulePreset
import com.brimevo.core.extension.ModulePresetManager
import com.brimevo.core.i18n.Strings

/** The extension panel's top bar title (`ExtensionPanelContent`). */
@Composable
fun ExtensionPanelTitle() {
    Text(Strings.extensionModulesTab)
}

/**
 * The extension panel's list (`ExtensionPanelContent`): the presets, then the modules, each module with a switch
 * that is on when its id is in [enabledSet]; a tap on a preset or a switch hands the entry to [onSelect].
 */
fun LazyListScope.extensionPanelItems(
    modules: List<*>,
    presets: List<*>,
    extensionManager: ExtensionManager,
    enabledSet: Set<*>,
    onSelect: (Any?) -> Unit,
    presetManager: ModulePresetManager,
    context: Context
) {
    presets.forEach { preset ->
        item {
            val p = preset as ModulePreset
            Column(Modifier.fillMaxWidth().clickable { onSelect(p) }) {
                Text(p.name)
                if (p.description.isNotEmpty()) Text(p.description)
            }
        }
    }
    modules.forEach { module ->
        item {
            val m = module as ExtensionModule
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text("${m.icon} ${m.name}", Modifier.weight(1f))
                Switch(checked = m.id in enabledSet, onCheckedChange = { onSelect(m) })
            }
        }
    }
}
