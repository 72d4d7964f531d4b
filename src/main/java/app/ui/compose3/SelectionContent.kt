package app.ui.compose3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.ui6.ConfigChangeHandler

/**
 * An editor option with a set of entries (`ScreenContent` variant 0): its switch ([onEnabledChange] takes the new
 * flag); while on, the entries (a tap removes one: [onSelectionChange] takes the smaller set) and the text field
 * ([onLabelChange] takes each edit).
 */
@Composable
fun SelectionContent(
    enabled: Boolean,
    selection: Set<String>,
    label: String,
    onEnabledChange: ConfigChangeHandler,
    onSelectionChange: ConfigChangeHandler,
    onLabelChange: ConfigChangeHandler,
) {
    Column {
        Row {
            Text(label)
            Switch(checked = enabled, onCheckedChange = { onEnabledChange(it) })
        }
        if (enabled) {
            selection.forEach { entry ->
                FilterChip(selected = true, onClick = { onSelectionChange(selection - entry) }, label = { Text(entry) })
            }
            OutlinedTextField(value = label, onValueChange = { onLabelChange(it) })
        }
    }
}
