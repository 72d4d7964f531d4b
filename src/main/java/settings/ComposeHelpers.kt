package settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import app.ui6.WebViewInfo
import com.brimevo.core.forcedrun.ForcedRunConfig
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.AutoStartConfig
import screens.WebViewCallbacks
import ui.ActionCallbacks

/** Settings sections ComposeLambda2 restarts (kinds 10, 13, 26): each shows what it is given. */
@Suppress("UNUSED_PARAMETER")
object ComposeHelpers {
    /** The auto-start section: its title; the config holds no settings of its own. */
    fun AutoStartSection(config: AutoStartConfig, callbacks: ActionCallbacks, composer: Composer, changed: Int) =
        Text(Strings.autoStartSettings)

    /** The forced-run section: its switch hands [callbacks] the config turned on or off. */
    fun ForcedRunSection(config: ForcedRunConfig, callbacks: ActionCallbacks, composer: Composer, changed: Int) = Row {
        Text(Strings.forcedRunFeature)
        Switch(config.enabled, { callbacks.onChange(config.copy(enabled = it)) })
    }

    /** The WebView section: the provider, its version and package, and a button handing the choice to [callbacks]. */
    fun WebViewSection(info: WebViewInfo, callbacks: WebViewCallbacks, composer: Composer, changed: Int) = Column {
        Text(info.providerName + " " + info.version)
        Text(info.packageName)
        TextButton(onClick = { callbacks.onClick() }) { Text(Strings.confirm) }
    }
}
