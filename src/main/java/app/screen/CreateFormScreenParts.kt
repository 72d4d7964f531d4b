package app.screen

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.ui.compose3.ExtensionModuleCard
import com.brimevo.core.extension.ExtensionManager
import com.brimevo.core.extension.ModulePresetManager
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.brimevo.core.i18n.Strings
import com.brimevo.ui.viewmodel.MainViewModel

/**
 * Extension modules: the first commit's [ExtensionModuleCard] in a card (its switch, the chosen modules, and the picker
 * of the installed modules and presets), a module added or removed there giving [onIds] the new set; while on, [text]
 * is the modules' floating button icon ([onText]).
 */
@Composable
fun DisplayOptionsSection(enabled: Boolean, ids: Set<String>, text: String, onEnabled: (Any?) -> Unit, onIds: (Any?) -> Unit, onText: (Any?) -> Unit) {
    val context = LocalContext.current
    val modules by remember { ExtensionManager.getInstance(context).modules }.collectAsState()
    val presetManager = remember { ModulePresetManager(context) }
    val presets by presetManager.presets.collectAsState()
    val dialogVisible = remember { mutableStateOf<Any?>(false) as a1.g1_2 }
    val confirmVisible = remember { mutableStateOf<Any?>(false) as a1.g1_2 }
    val pickerVisible = remember { mutableStateOf<Any?>(false) as a1.g1_2 }
    val filterVisible = remember { mutableStateOf<Any?>(false) as a1.g1_2 }
    Card(modifier = Modifier.fillMaxWidth()) {
        ExtensionModuleCard(
            enabled, onEnabled, ids, presetManager, ArrayList(modules), ArrayList(presets), Strings.selectModules,
            { id -> onIds(ids - id as String) }, { id -> onIds(ids + id as String) }, context, dialogVisible, confirmVisible, pickerVisible, filterVisible,
        ).invoke(this, currentComposer, 0)
        if (enabled) {
            OutlinedTextField(value = text, onValueChange = { onText(it) }, label = { Text(Strings.extensionModule + " " + Strings.labelIcon) })
        }
    }
}

/** Kind 19: the splash video's kept range (start and end in ms), as the trimmer hands it. */
class ViewModelCommand(private val viewModel: MainViewModel, private val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(start: Any?, end: Any?) {
        viewModel.updateEditState {
            it.copy(splashConfig = it.splashConfig.copy(videoStartMs = (start as Number).toLong(), videoEndMs = (end as Number).toLong()))
        }
    }
}
