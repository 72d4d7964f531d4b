package app.startup

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.brimevo.core.forcedrun.ForcedRunConfig
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.AutoStartConfig

/** Start on boot: on while a config is set (on gives a new config, off none). */
@Composable
fun AutoStartSection(config: AutoStartConfig?, onChange: (Any?) -> Unit) {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(text = Strings.formAutoStart, modifier = Modifier.weight(1f))
        Switch(checked = config != null, onCheckedChange = { onChange(if (it) AutoStartConfig() else null) })
    }
}

/** Forced run: its config's enabled flag. */
@Composable
fun ForcedRunSection(config: ForcedRunConfig?, onChange: (Any?) -> Unit) {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(text = Strings.formForcedRun, modifier = Modifier.weight(1f))
        Switch(checked = config?.enabled == true, onCheckedChange = { onChange((config ?: ForcedRunConfig()).copy(enabled = it)) })
    }
}
