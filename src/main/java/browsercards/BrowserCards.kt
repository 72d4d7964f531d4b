package browsercards

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui6.BrowserItem
import app.ui6.RecommendedBrowser
import com.brimevo.core.i18n.Strings

/** The browser list's cards (`SubscriptionItemContent`), called in compiled form (composer and changed flags last). */
object BrowserCards {
    /** An installed browser: its name and package, marked when it is the current one; a click opens it. */
    @Composable
    fun drawOptionCard(item: BrowserItem, selected: Boolean, onClick: () -> Unit, composer: Composer?, changed: Int) {
        Card(Modifier.fillMaxWidth().padding(vertical = 4.dp).clickable(onClick = onClick)) {
            Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                RadioButton(selected = selected, onClick = onClick)
                Column(Modifier.weight(1f)) {
                    Text(item.name)
                    Text(item.packageName)
                }
            }
        }
    }

    /** A suggested browser: name and description, then installed or the store and download buttons. */
    @Composable
    fun drawToggleSection(
        browser: RecommendedBrowser, installed: Boolean, onOpenStore: () -> Unit, onDownload: () -> Unit,
        composer: Composer?, changed: Int
    ) {
        Card(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
            Column(Modifier.padding(12.dp)) {
                Text(browser.name)
                Text(browser.description)
                if (installed) {
                    Text(Strings.browserInstalled)
                } else {
                    Row {
                        TextButton(onClick = onOpenStore) { Text(Strings.moduleStoreInstall) }
                        TextButton(onClick = onDownload) { Text(Strings.download) }
                    }
                }
            }
        }
    }
}
