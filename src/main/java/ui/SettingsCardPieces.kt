package ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.OpenInNew
import androidx.compose.material.icons.filled.Extension
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.community2.CommunityItem
import app.ui6.ConfigChangeHandler
import app.ui6.UserAgentConfigAction
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.UserAgentMode
import com.brimevo.data.model.WebViewConfig

/* Pieces of `app.ui.compose3.SettingsCardContent`'s community, browser and WebView cards. */

/** A community item card's button action: the click callback its builder gives (no file builds one yet). */
typealias CommunityItemAction = kotlin.jvm.internal.Lambda<*>

/** A recommended browser card's button action: the click callback its builder gives (no file builds one yet). */
typealias BrowserAction = kotlin.jvm.internal.Lambda<*>

/** The community item card's fixed contents: its icon, the featured badge, and the installed / install button labels. */
object CommunityCardSingletons {
    @JvmField val iconContent: (Composer, Int) -> Unit = { _, _ -> Icon(Icons.Filled.Extension, contentDescription = null) }
    @JvmField val badgeContent: (Composer, Int) -> Unit = { _, _ -> Text(Strings.communityFeatured, style = MaterialTheme.typography.labelSmall) }
    @JvmField val activeButtonContent: (Composer, Int) -> Unit = { _, _ -> Text(Strings.uninstall) }
    @JvmField val inactiveButtonContent: (Composer, Int) -> Unit = { _, _ -> Text(Strings.install) }
}

/** The recommended browser card's fixed contents: the installed badge, the download button label and the open-link icon. */
object BrowserCardSingletons {
    @JvmField val installedBadge: (Composer, Int) -> Unit = { _, _ -> Text(Strings.installed, style = MaterialTheme.typography.labelSmall) }
    @JvmField val primaryButtonContent: (Composer, Int) -> Unit = { _, _ -> Text(Strings.download) }
    @JvmField val iconButtonContent: (Composer, Int) -> Unit = { _, _ -> Icon(Icons.AutoMirrored.Filled.OpenInNew, contentDescription = null) }
}

/** A community item's figure on its card: [kind] 0 its downloads, 1 its rating (with its count). */
class CommunityStatChip(private val item: CommunityItem, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val text = if (kind == 0) "↓ ${item.downloads}" else "★ ${item.rating} (${item.ratingCount})"
        Text(text, style = MaterialTheme.typography.labelSmall)
    }
}

/** A settings card's flip action by [kind]; 21 shows or hides the card's options (the Boolean state). */
class StateAction(private val state: MutableState<*>, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val flag = state as MutableState<Boolean>
        flag.value = !flag.value
    }
}

/**
 * A settings card's options by [kind]; 2 is the WebView card's User-Agent choice: one row a mode, the current one
 * selected; a tap on the row or its radio button is the first commit's [UserAgentConfigAction] (0, 1), which hands the
 * config with that mode to [onConfigChange].
 */
class ConfigContent(private val kind: Int, private val config: WebViewConfig, private val onConfigChange: ConfigChangeHandler) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        Column {
            for (mode in UserAgentMode.entries) {
                Row(modifier = Modifier.clickable(onClick = UserAgentConfigAction(onConfigChange, config, mode, 0))) {
                    RadioButton(selected = config.userAgentMode == mode, onClick = UserAgentConfigAction(onConfigChange, config, mode, 1))
                    Text(mode.displayName)
                }
            }
        }
    }
}
