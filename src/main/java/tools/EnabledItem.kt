package tools

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brimevo.util.UtilityItem

/** A utility row: name and description (a tap opens it) and its on/off switch. */
@Composable
fun showEnabledItem(item: UtilityItem, onClick: () -> Unit, onEnabledChange: (Boolean) -> Unit) {
    Row(Modifier.fillMaxWidth().padding(8.dp)) {
        Column(Modifier.clickable(onClick = onClick)) {
            Text(item.name)
            Text(item.description, style = MaterialTheme.typography.bodySmall)
        }
        Switch(checked = item.enabled, onCheckedChange = onEnabledChange)
    }
}
