/*
 * Draws a card body for PHP extensions: a header with a tinted icon badge and title, a hint line,
 * and a wrapping row of filter chips, one per map entry. Each key becomes a chip label and each
 * value its selected state. Clicking a chip calls onToggle with the key and the inverted value and
 * changes nothing itself, so what is shown comes only from the map given to the constructor.
 */
package app.ui6

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Extension
import androidx.compose.material.icons.Icons.Filled as PhpIcons
import androidx.compose.material3.FilterChip as SelectableChip
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings

/**
 * FlowRow is an experimental layout API, so the class opts in.
 */
@OptIn(ExperimentalLayoutApi::class)
internal class ExtensionsCardContent(
    private val extensions: Map<String, Boolean>,
    private val onToggle: (String, Boolean) -> Unit
) {
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        // The whole card body gets 16 dp padding on every side.
        Column(modifier = Modifier.padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // A 40 dp square badge with 12 dp corners holds a 22 dp icon. The background is
                // the tertiary color at 10% alpha, and the icon is drawn in full tertiary so it
                // stands out against it.
                Box(
                    modifier = Modifier
                        .size(40.dp)
                        .clip(RoundedCornerShape(12.dp))
                        .background(MaterialTheme.colorScheme.tertiary.copy(alpha = 0.1f)),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        imageVector = PhpIcons.Extension,
                        contentDescription = null,
                        modifier = Modifier.size(22.dp),
                        tint = MaterialTheme.colorScheme.tertiary
                    )
                }
                Spacer(modifier = Modifier.width(12.dp))
                Text(
                    text = Strings.phpExtensions,
                    style = MaterialTheme.typography.titleMedium
                )
            }
            // 4 dp separates the header from the hint, and 12 dp separates the hint from the
            // chips.
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = Strings.phpExtensionsHint,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall
            )
            Spacer(modifier = Modifier.height(12.dp))
            // Chips wrap onto a new line when they run past the available width, with 8 dp gaps
            // both between chips and between lines.
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Chips follow the map's own iteration order, so their order depends on the map
                // passed in. A map from mapOf keeps insertion order.
                for ((name, enabled) in extensions) {
                    // For example, the entry "curl" to false shows an unselected chip with no
                    // icon, and clicking it calls onToggle("curl", true). Only a selected chip
                    // gets the check icon as its leading icon.
                    SelectableChip(
                        selected = enabled,
                        onClick = { onToggle(name, !enabled) },
                        label = { Text(text = name) },
                        leadingIcon = if (enabled) {
                            { Icon(imageVector = Icons.Filled.Check, contentDescription = null) }
                        } else null
                    )
                }
            }
        }
    }

}
