package app.bgm

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.BgmConfig

/** The background music settings card, called in restart form (`CloneSettingsScreen`). */
object BgmSettings {
    /**
     * "Background music" with its switch; while on, the playlist's track names. [onConfigChange] takes a changed
     * [BgmConfig] (the playlist is edited on the app's own music page; nothing here changes it).
     */
    @JvmStatic
    @Composable
    fun section(enabled: Boolean, config: BgmConfig, onEnabledChange: Function1<*, *>, onConfigChange: Function1<*, *>, composer: Composer?, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        val setEnabled = onEnabledChange as (Any?) -> Any?
        Card(modifier = Modifier.fillMaxWidth()) {
            Column(Modifier.padding(16.dp)) {
                Row {
                    Text(Strings.bgmTitle, style = MaterialTheme.typography.titleSmall, modifier = Modifier.padding(end = 8.dp))
                    Switch(checked = enabled, onCheckedChange = { setEnabled(it) })
                }
                if (enabled) config.playlist.forEach { Text(it.name, style = MaterialTheme.typography.bodySmall) }
            }
        }
    }
}
