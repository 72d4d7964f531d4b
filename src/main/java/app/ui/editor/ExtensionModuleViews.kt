package app.ui.editor

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brimevo.core.extension.ExtensionModule

/** Extension module rows. */
object ExtensionModuleViews {
    /** A module's icon, name and description, with a button labelled [actionLabel] that calls [onAction]. */
    @JvmStatic
    @Composable
    fun ExtensionModuleRow(module: ExtensionModule, actionLabel: String, onAction: () -> Unit, composer: Composer?, changed: Int) {
        Row(Modifier.fillMaxWidth().padding(12.dp)) {
            Text(module.icon)
            Column(Modifier.weight(1f).padding(start = 12.dp)) {
                Text(module.name)
                Text(module.description, style = MaterialTheme.typography.bodySmall)
            }
            TextButton(onClick = onAction) { Text(actionLabel) }
        }
    }
}
