package components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.community2.TeamItem
import app.ui6.SelectTabAction

/**
 * The content of a team picker's dropdown box (kinds 0, 1): a read-only field showing [selected]'s name, and a
 * menu of the teams in [itemsState]; picking one is the first commit's [SelectTabAction] (its id into
 * [selectionState], the menu closed).
 */
class ItemDropdownContent(
    private val selected: TeamItem?,
    private val expandedState: a1.g1_2,
    private val selectionState: a1.g1_2,
    private val itemsState: a1.g1_2,
    private val kind: Int,
) : Function3<ExposedDropdownMenuBoxScope, Composer, Int, Unit> {
    override fun invoke(scope: ExposedDropdownMenuBoxScope, composer: Composer, changed: Int) {
        with(scope) {
            OutlinedTextField(
                value = selected?.name ?: "",
                onValueChange = {},
                readOnly = true,
                trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expandedState.value as Boolean) },
                modifier = Modifier.menuAnchor().fillMaxWidth(),
            )
            ExposedDropdownMenu(expanded = expandedState.value as Boolean, onDismissRequest = { expandedState.value = false }) {
                for (item in itemsState.value as List<*>) {
                    val team = item as TeamItem
                    @Suppress("UNCHECKED_CAST")
                    DropdownMenuItem(text = { Text(team.name) }, onClick = SelectTabAction(
                        team, selectionState as MutableState<Int?>, expandedState as MutableState<Boolean>, kind,
                    ))
                }
            }
        }
    }
}
