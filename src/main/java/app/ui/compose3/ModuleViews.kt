package app.ui.compose3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brimevo.core.extension.ExtensionModule

/** Extension module rows, called in restart form. */
object ModuleViews {
    /** The module's icon, name and description, checked when [selected]; clicking it calls [onClick]. */
    @JvmStatic
    @Composable
    fun ModuleItem(module: ExtensionModule, selected: Boolean, onClick: () -> Any?, composer: Composer?, changed: Int) {
        Row(Modifier.fillMaxWidth().clickable { onClick() }.padding(16.dp)) {
            Text(module.icon)
            Column(Modifier.weight(1f).padding(start = 12.dp)) {
                Text(module.name)
                Text(module.description, style = MaterialTheme.typography.bodySmall)
            }
            if (selected) Icon(Icons.Filled.Check, null)
        }
    }
}
