package app.navigation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.community2.AppStoreItem
import app.ui6.AppStoreScreens
import app.ui6.ValueSetter
import com.brimevo.core.i18n.Strings

/**
 * A list slot over one state as the compiled form builds it (its body chosen by [kind]). Kind 28: the toggle of
 * `WebViewScreenInitializer` kind 4's second list; a tap flips [state] (the expanded flag). Kinds 10, 12, 13 and 14 are
 * the store app detail's (`WordPressHomeContent`; [state] holds the AppStoreItem): 10 its head (icon and name, version),
 * 12 the screenshots' heading and 13 their row (both only with screenshots), 14 the developer's card (author, contact).
 */
class PanelSlotLambda(private val state: MutableState<*>, private val kind: Int) : (LazyItemScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        when (kind) {
            10 -> {
                val app = state.value as AppStoreItem
                Text("${app.icon ?: ""} ${app.name}")
                AppStoreScreens.InfoLabel(0, 0L, composer, app.versionName, Strings.versionName, Modifier, Icons.Filled.Info)
            }
            12 -> Text(Strings.storeScreenshots)
            13 -> LazyRow(content = ValueSetter(state as MutableState<Any?>, 4) as LazyListScope.() -> Unit)
            14 -> {
                val app = state.value as AppStoreItem
                Column {
                    Text(app.authorName)
                    app.contactEmail?.let { Text(it) }
                    app.websiteUrl?.let { Text(it) }
                }
            }
            else -> {
                val expanded = state.value as Boolean
                TextButton(onClick = { (state as MutableState<Any?>).value = !expanded }) { Text(if (expanded) Strings.collapse else Strings.expand) }
            }
        }
    }
}
