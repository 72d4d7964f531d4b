package app.security

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.WebViewConfig

/** The create form's security section (`MainScreenContent`): location and cross-origin isolation of the web view. */
@Composable
fun SecuritySection(config: WebViewConfig, onChange: (Any?) -> Unit) {
    Card(modifier = Modifier.fillMaxWidth()) {
        Text(Strings.formSecurity)
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(text = Strings.formGeolocation, modifier = Modifier.weight(1f))
            Switch(checked = config.geolocationEnabled, onCheckedChange = { app.ui6.WebViewConfigToggle(8, config, onChange)(it) })
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(text = Strings.formCrossOriginIsolation, modifier = Modifier.weight(1f))
            Switch(checked = config.enableCrossOriginIsolation, onCheckedChange = { onChange(config.copy(enableCrossOriginIsolation = it)) })
        }
    }
}
