/*
 * Builds two Compose content lambdas that the caller places into its own ColumnScope or
 * FlowRowScope. BackgroundRunContent draws a header with an icon tile, title and description text,
 * and a switch. The same `active` flag tints the icon tile and shows or hides the export options
 * below it. OptionChipsContent renders a default chip, one chip per option and a trailing custom
 * chip. Which chip is highlighted depends on both the `selected` string and the `isCustom` flag.
 */
package app.ui.compose3

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.BackgroundRunExportConfig
import components.AuthDialog.OptionChip

// Card body: header row with icon, title, description and switch; export options shown while active.
internal fun BackgroundRunContent(
    active: Boolean,
    onChange: (Boolean) -> Unit,
    state: BackgroundRunExportConfig,
    onExport: (BackgroundRunExportConfig) -> Unit,
    options: MutableState<Boolean>
): @Composable ColumnScope.() -> Unit = {
    Column(modifier = Modifier.padding(16.dp)) {
        // SpaceBetween pushes the icon-and-text group to the start and the switch to the far end
        // of the full-width row.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Box(
                    modifier = Modifier
                        .size(40.dp)
                        .clip(RoundedCornerShape(12.dp))
                        .background(
                            if (active) {
                                // When active, the tile is primary at 10% alpha, which gives a
                                // faint tint behind the primary-coloured icon. When inactive, it
                                // falls back to surfaceVariant.
                                MaterialTheme.colorScheme.primary.copy(alpha = 0.1f)
                            } else {
                                MaterialTheme.colorScheme.surfaceVariant
                            }
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    // A null contentDescription makes the icon decorative for accessibility, since
                    // the title text beside it carries the meaning.
                    Icon(
                        imageVector = se.p_2.Q(),
                        contentDescription = null,
                        modifier = Modifier.size(22.dp),
                        tint = if (active) {
                            MaterialTheme.colorScheme.primary
                        } else {
                            MaterialTheme.colorScheme.onSurfaceVariant
                        }
                    )
                }
                Spacer(modifier = Modifier.width(12.dp))
                Column {
                    Text(
                        text = Strings.backgroundRunTitle,
                        style = MaterialTheme.typography.titleMedium
                    )
                    Text(
                        text = Strings.backgroundRunDescription,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }
            // The switch only reports through onChange and never changes `active` itself. The
            // caller must pass the new value back in, or the switch will not move.
            SettingsSwitch(checked = active, onCheckedChange = onChange)
        }
        // The export options slide in and out whenever `active` flips. state, onExport and options
        // pass through unchanged.
        AnimatedVisibility(visible = active) {
            BackgroundRunExportOptions(state, onExport, options)
        }
    }
}

// Chip row: a default chip (blank selection), one chip per option, and a custom chip.
@OptIn(ExperimentalLayoutApi::class)
internal fun OptionChipsContent(
    selected: String,
    isCustom: Boolean,
    onSelect: (String) -> Unit,
    options: List<String>,
    onCustomSelect: (Boolean) -> Unit
): @Composable FlowRowScope.() -> Unit = {
    OptionChip(
        selected = selected.isBlank() && !isCustom,
        onClick = { onSelect("") },
        label = OptionChipSlots.defaultLabel,
        leadingIcon = if (selected.isBlank() && !isCustom) OptionChipSlots.defaultIcon else null
    )
    for (option in options) {
        // An option chip is highlighted only if it matches `selected` and custom mode is off. With
        // selected = "A" and isCustom = true, only the custom chip is highlighted. With selected =
        // "" and isCustom = false, only the default chip is.
        OptionChip(
            selected = selected == option && !isCustom,
            onClick = { onSelect(option) },
            label = { Text(option) },
            leadingIcon = if (selected == option && !isCustom) OptionChipSlots.optionIcon else null
        )
    }
    OptionChip(
        selected = isCustom,
        onClick = { onCustomSelect(true) },
        label = OptionChipSlots.customLabel,
        leadingIcon = if (isCustom) OptionChipSlots.customIcon else null
    )
}
