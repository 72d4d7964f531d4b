package app.ui6

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.community2.AppStoreItem
import com.brimevo.core.i18n.Strings

/** A preset of the store's update notice (`ApiKeyUpdateContent` variant 2's chips): its title and content. */
data class UpdateTemplate(val id: String, val label: String, val title: String, val content: String)

/** Labels and placeholders of the update template form's fields (version name and code, title, changelog). */
object TemplateFormSingletons {
    @JvmField val leftLabel: @Composable () -> Unit = { Text(Strings.versionName) }
    @JvmField val leftPlaceholder: @Composable () -> Unit = { Text("1.0.0") }
    @JvmField val rightLabel: @Composable () -> Unit = { Text(Strings.versionCode) }
    @JvmField val rightPlaceholder: @Composable () -> Unit = { Text("1") }
    @JvmField val nameLabel: @Composable () -> Unit = { Text(Strings.titleLabel) }
    @JvmField val descriptionLabel: @Composable () -> Unit = { Text(Strings.changelog) }
}

/**
 * The linked apps under the update form's selector (AnimatedVisibility content): a progress row while [loading] is
 * true, else the apps of [apps]; picking one makes it the linked app, closes the list and puts its version name in
 * the version field [versionName].
 */
class LinkedAppListContent(
    private val loading: MutableState<*>,
    private val apps: MutableState<*>,
    private val linkedApp: MutableState<*>,
    private val expanded: MutableState<*>,
    private val versionName: MutableState<*>,
    private val kind: Int,
) : Function3<Any?, Any?, Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        Column(Modifier.fillMaxWidth()) {
            if (loading.value == true) {
                CircularProgressIndicator(Modifier.padding(8.dp))
                return@Column
            }
            (apps.value as List<*>?).orEmpty().forEach { app ->
                val item = app as AppStoreItem
                Text(item.name, Modifier.fillMaxWidth().clickable {
                    (linkedApp as MutableState<Any?>).value = item
                    (expanded as MutableState<Any?>).value = false
                    (versionName as MutableState<Any?>).value = item.versionName
                }.padding(8.dp))
            }
        }
    }
}

/**
 * The update form's two switch cards (a Surface's content): kind 15 the forced update ("⚠️ 强制更新" / "可选更新"),
 * 16 the CDN delivery; the first commit's merged panel bodies of those kinds over the same Boolean states.
 */
typealias StatusCardContent = CloudPanelContent
