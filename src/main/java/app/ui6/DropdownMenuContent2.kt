/*
 * Renders a read-only dropdown field for picking an announcement trigger interval. The field shows
 * the interval currently held in settings, and the menu lists one item per entry in options.
 * Choosing an item passes an updated copy of the announcement to callbacks and then closes the
 * menu. expanded is owned by the caller: this code reads it and only ever sets it to false, so
 * opening the menu is left to the enclosing dropdown box.
 */
package app.ui6

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.community3.EditState
import app.ui.screen.ToolbarLabelLambda
import com.brimevo.core.i18n.Strings

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ExposedDropdownMenuBoxScope.StatusRow2(
    options: List<Int>,
    callbacks: ActionCallbacks,
    settings: EditState,
    expanded: MutableState<Boolean>
) {
    val currentInterval = settings.announcement.triggerIntervalMinutes
    // Zero is treated as "disabled" and gets its own label. Any other value is shown with the
    // short minutes unit, so 15 becomes "15 " followed by minutesShort.
    val value = if (currentInterval == 0) {
        Strings.announcementIntervalDisabled
    } else {
        "$currentInterval ${Strings.minutesShort}"
    }
    // readOnly and a no-op onValueChange make the field display-only. menuAnchor positions the
    // menu against it.
    OutlinedTextField(
        value = value,
        onValueChange = {},
        modifier = Modifier.menuAnchor(),
        readOnly = true,
        textStyle = MaterialTheme.typography.bodySmall,
        trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded.value) },
        singleLine = true
    )
    ExposedDropdownMenu(
        expanded = expanded.value,
        onDismissRequest = remember { { expanded.value = false } }
    ) {
        options.forEach { option ->
            DropdownMenuItem(
                text = { IntervalOptionText(option) },
                onClick = remember(callbacks, settings, option) {
                    { selectTriggerInterval(callbacks, settings, option, expanded) }
                }
            )
        }
    }
}

/** A trigger interval option as the field shows it (off, or the minute count): the first commit's label, [ToolbarLabelLambda] case 8. */
@Composable
private fun IntervalOptionText(minutes: Int) {
    // The label lambda is invoked directly with the current composer and a changed-flags value of
    // 0.
    ToolbarLabelLambda(minutes, 8)(currentComposer, 0)
}

/** Hands the announcement with the chosen trigger interval to [callbacks] (the form's announcement setter) and closes the menu. */
private fun selectTriggerInterval(callbacks: ActionCallbacks, settings: EditState, minutes: Int, expanded: MutableState<Boolean>) {
    // copy keeps every other announcement field and replaces only the interval.
    callbacks(settings.announcement.copy(triggerIntervalMinutes = minutes))
    expanded.value = false
}
