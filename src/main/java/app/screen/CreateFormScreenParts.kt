package app.screen

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.brimevo.core.i18n.Strings
import com.brimevo.ui.viewmodel.MainViewModel

/** Extension modules: on/off, the chosen module ids (comma separated) and the extra text. */
@Composable
fun DisplayOptionsSection(enabled: Boolean, ids: Set<String>, text: String, onEnabled: (Any?) -> Unit, onIds: (Any?) -> Unit, onText: (Any?) -> Unit) {
    Card(modifier = Modifier.fillMaxWidth()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(text = Strings.extensionModulesTab, modifier = Modifier.weight(1f))
            Switch(checked = enabled, onCheckedChange = { onEnabled(it) })
        }
        if (enabled) {
            OutlinedTextField(value = ids.joinToString(","), onValueChange = { value -> onIds(value.split(",").map { it.trim() }.filter { it.isNotEmpty() }.toSet()) })
            OutlinedTextField(value = text, onValueChange = { onText(it) })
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
