package categories

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A category row to choose: its icon, name and description; the chosen one is highlighted. */
fun CategoryClickHandler(
    modifier: Modifier?, icon: String, name: String, description: String, selected: Boolean, onClick: () -> Unit,
    composer: Composer, changed: Int, defaults: Int,
) = Surface(
    onClick = onClick, modifier = (modifier ?: Modifier).fillMaxWidth(),
    color = if (selected) MaterialTheme.colorScheme.primaryContainer else MaterialTheme.colorScheme.surface,
) {
    Row(Modifier.padding(12.dp)) {
        Text(icon)
        Column(Modifier.padding(start = 12.dp)) {
            Text(name)
            Text(description, style = MaterialTheme.typography.bodySmall)
        }
    }
}
