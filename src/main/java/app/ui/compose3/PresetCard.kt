package app.ui.compose3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brimevo.core.extension.ExtensionManager
import com.brimevo.core.extension.ModulePreset

/**
 * A module preset card (`ItemContentLambda` type 1): name, description and the names of its modules that [manager]
 * holds; checked when [selected]; a tap runs [onClick].
 */
@Composable
fun showPresetCard(preset: ModulePreset, manager: ExtensionManager, selected: Boolean, onClick: () -> Unit, modifier: Modifier?) {
    Surface(onClick = onClick, modifier = (modifier ?: Modifier).fillMaxWidth()) {
        Row(Modifier.padding(12.dp)) {
            Column {
                Text(preset.name, style = MaterialTheme.typography.titleSmall)
                if (preset.description.isNotEmpty()) Text(preset.description, style = MaterialTheme.typography.bodySmall)
                val names = manager.modules.value.filter { it.id in preset.moduleIds }.map { it.name }
                if (names.isNotEmpty()) Text(names.joinToString(", "), style = MaterialTheme.typography.bodySmall)
            }
            if (selected) Icon(Icons.Filled.Check, contentDescription = null)
        }
    }
}
