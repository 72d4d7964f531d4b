package isolation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.compose3.IsolationToggleCallback
import com.brimevo.core.i18n.Strings
import com.brimevo.core.isolation.IsolationConfig

/** The built app's isolated browser environment (own cookies and storage): on/off: the standard isolation or none (the first commit's [IsolationToggleCallback]). */
@Composable
fun IsolationSection(config: IsolationConfig, onConfigChange: (IsolationConfig) -> Unit) {
    Card(Modifier.fillMaxWidth()) {
        Row(Modifier.padding(16.dp)) {
            Column(Modifier.weight(1f)) {
                Text(Strings.isolatedBrowserEnvironment)
                Text(Strings.isolationDescription, style = MaterialTheme.typography.bodySmall)
            }
            Switch(checked = config.enabled, onCheckedChange = IsolationToggleCallback(onConfigChange))
        }
    }
}
