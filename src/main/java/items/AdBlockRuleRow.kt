package items

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import adblock.rules.HostsSource
import com.brimevo.core.i18n.Strings

/**
 * A hosts source's row (`ExtensionListContent` variant 2): its name and description, and an import button, off
 * while an import runs ([busy]); an imported source ([enabled]) says so beside its name.
 */
@Suppress("UNUSED_PARAMETER")
fun AdBlockRuleRow(rule: HostsSource, enabled: Boolean, busy: Boolean, onImport: () -> Unit, composer: a1.r, changed: Int) {
    Row {
        Column {
            Text(if (enabled) "${rule.name} ✓" else rule.name)
            Text(rule.description)
        }
        TextButton(onClick = onImport, enabled = !busy) { Text(Strings.btnImport) }
    }
}
