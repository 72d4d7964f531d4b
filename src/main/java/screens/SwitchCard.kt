package screens

import adblock.rules.HostsSource
import app.ui6.ModuleUiSetupLambda
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.brimevo.core.i18n.Strings

/**
 * A hosts source's card: its name and description, and its import button ([onImport], off while
 * [importing]); a source already [added] shows as enabled instead.
 */
@Composable
fun SwitchCard(source: HostsSource, added: Boolean, importing: Boolean, onImport: ModuleUiSetupLambda) {
    Row(modifier = Modifier.fillMaxWidth()) {
        Column(modifier = Modifier.weight(1f)) {
            Text(source.name)
            Text(source.description)
        }
        if (added) Text(Strings.enabled)
        else TextButton(onClick = { onImport.invoke() }, enabled = !importing) { Text(Strings.btnImport) }
    }
}
