package app.ui.compose3

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import com.brimevo.core.extension.ExtensionManager
import com.brimevo.core.extension.ExtensionModule
import com.brimevo.core.extension.ModulePreset
import com.brimevo.core.extension.ModulePresetManager
import com.brimevo.core.i18n.Strings
import java.util.ArrayList

/**
 * The modules card's content while it is on: the chosen modules, each with its remove, and [label]'s button that
 * opens the module picker ([ExtensionPanelContent]: presets and modules); a module picked there is added or, when
 * chosen already, removed; a preset adds its modules.
 */
class ExtensionModuleSelectionContent(
    private val presetManager: ModulePresetManager,
    private val selectedIds: Set<*>,
    private val modules: ArrayList<*>,
    private val presets: ArrayList<*>,
    private val label: String,
    private val onSelectionRemoved: app.ui6.ScreenCallback,
    private val onSelectionAdded: app.ui6.ScreenCallback,
    private val context: Context,
    private val dialogVisible: a1.g1_2,
    private val confirmVisible: a1.g1_2,
    private val pickerVisible: a1.g1_2,
    private val filterVisible: a1.g1_2,
) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        Column(modifier = Modifier.fillMaxWidth()) {
            modules.filterIsInstance<ExtensionModule>().filter { it.id in selectedIds }.forEach { module ->
                Row(modifier = Modifier.fillMaxWidth()) {
                    Text("${module.icon} ${module.name}", modifier = Modifier.weight(1f))
                    TextButton(onClick = { onSelectionRemoved(module.id) }) { Text(Strings.remove) }
                }
            }
            TextButton(onClick = { pickerVisible.value = true }) { Text(label) }
        }
        if (pickerVisible.value == true) {
            val close = { pickerVisible.value = false }
            Dialog(onDismissRequest = close) {
                ExtensionPanelContent(
                    close, modules, presets, ExtensionManager.getInstance(context), selectedIds,
                    { picked ->
                        when (picked) {
                            is ExtensionModule -> if (picked.id in selectedIds) onSelectionRemoved(picked.id) else onSelectionAdded(picked.id)
                            is ModulePreset -> picked.moduleIds.filter { it !in selectedIds }.forEach { onSelectionAdded(it) }
                        }
                    },
                    presetManager, context, 1,
                )
            }
        }
    }
}
