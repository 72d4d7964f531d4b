/*
 * Renders a card body in which the user picks a mirror region from three chips and, unless
 * isGlobal is true, sees a full-width download-all button with a description. The region argument
 * alone decides which chip appears selected. Each chip reports through a SelectCallback that wraps
 * onSelect together with a number that differs per chip. The state lambda is the button's click
 * action, and isEnabled acts as a busy flag: while it is true the button is disabled and shows a
 * spinner.
 */
package app.ui6

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings
import com.brimevo.core.wordpress.WordPressDependencyManager
import components.AuthDialog
import settings.SelectCallback

/** Content of the mirror-source card: region chips and, unless [isGlobal], the download-all button. */
@Composable
internal fun ColumnScope.MirrorRegionCard(
    isGlobal: Boolean,
    isEnabled: Boolean,
    state: () -> Unit,
    region: WordPressDependencyManager.MirrorRegion,
    onSelect: (WordPressDependencyManager.MirrorRegion) -> Unit,
) {
    Column(modifier = Modifier.padding(16.dp)) {
        Text(
            text = Strings.depMirrorSource,
            fontWeight = FontWeight.Medium,
            style = MaterialTheme.typography.bodyLarge,
        )
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = Strings.depMirrorDesc,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall,
        )
        Spacer(modifier = Modifier.height(12.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // The CN chip is selected only when region equals CN, and only then does it get a
            // check mark as its leading icon.
            AuthDialog.OptionChip(
                selected = region == WordPressDependencyManager.MirrorRegion.CN,
                onClick = remember(onSelect) { SelectCallback(onSelect, 16) },
                label = { Text("\uD83C\uDDE8\uD83C\uDDF3 ${Strings.depMirrorCN}") },
                leadingIcon = if (region == WordPressDependencyManager.MirrorRegion.CN) {
                    { Icon(Icons.Filled.Check, contentDescription = null) }
                } else null,
            )
            AuthDialog.OptionChip(
                selected = region == WordPressDependencyManager.MirrorRegion.GLOBAL,
                onClick = remember(onSelect) { SelectCallback(onSelect, 17) },
                label = { Text("\uD83C\uDF10 ${Strings.depMirrorGlobal}") },
                leadingIcon = if (region == WordPressDependencyManager.MirrorRegion.GLOBAL) {
                    { Icon(Icons.Filled.Check, contentDescription = null) }
                } else null,
            )
            // The third chip is selected for any region other than CN and GLOBAL, and it never
            // shows a check mark because no leadingIcon is passed.
            AuthDialog.OptionChip(
                selected = region != WordPressDependencyManager.MirrorRegion.CN && region != WordPressDependencyManager.MirrorRegion.GLOBAL,
                onClick = remember(onSelect) { SelectCallback(onSelect, 18) },
                label = { Text(Strings.depMirrorOther) },
            )
        }
        // The divider, button and description are left out entirely when isGlobal is true.
        if (!isGlobal) {
            Spacer(modifier = Modifier.height(16.dp))
            HorizontalDivider(color = MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.5f))
            Spacer(modifier = Modifier.height(16.dp))
            // enabled is the inverse of isEnabled, so the button takes no clicks while isEnabled
            // is true.
            AuthDialog.ActionButton(
                onClick = state,
                modifier = Modifier.fillMaxWidth(),
                enabled = !isEnabled,
                shape = RoundedCornerShape(12.dp),
                contentPadding = PaddingValues(vertical = 12.dp),
            ) {
                // While isEnabled is true, an 18dp spinner and an 8dp gap appear before the label.
                if (isEnabled) {
                    CircularProgressIndicator(modifier = Modifier.size(18.dp), strokeWidth = 2.dp)
                    Spacer(modifier = Modifier.width(8.dp))
                }
                Text(text = Strings.depDownloadAll)
            }
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = Strings.depDownloadAllDesc,
                modifier = Modifier.padding(start = 4.dp),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}
