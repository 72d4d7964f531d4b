package components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import models.OptionItem

/**
 * The content of an option picker's dropdown box (kinds 0, 1): a read-only field showing [selected]'s label, and a
 * menu of the options in [itemsState]; picking one stores its id in [selectionState] and closes the menu.
 */
class ItemDropdownContent(
    private val selected: OptionItem?,
    private val expandedState: a1.g1_2,
    private val selectionState: a1.g1_2,
    private val itemsState: a1.g1_2,
    private val kind: Int,
) : Function3<ExposedDropdownMenuBoxScope, Composer, Int, Unit> {
    override fun invoke(scope: ExposedDropdownMenuBoxScope, composer: Composer, changed: Int) {
        with(scope) {
            OutlinedTextField(
                value = selected?.label ?: "",
                onValueChange = {},
                readOnly = true,
                trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expandedState.value as Boolean) },
                modifier = Modifier.menuAnchor().fillMaxWidth(),
            )
            ExposedDropdownMenu(expanded = expandedState.value as Boolean, onDismissRequest = { expandedState.value = false }) {
                for (item in itemsState.value as List<*>) {
                    val option = item as OptionItem
                    DropdownMenuItem(text = { Text(option.label) }, onClick = {
                        selectionState.value = option.id
                        expandedState.value = false
                    })
                }
            }
        }
    }
}
