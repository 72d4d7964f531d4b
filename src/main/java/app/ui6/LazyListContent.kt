/*
 * Fills a lazy list with up to two leading single items, chosen from index and isEmpty, then adds
 * one entry per element of items. Each content object is wrapped by composableLambdaInstance under
 * a fixed key, so its lambda keeps its identity across recompositions.
 */
package app.ui6

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import app.community.ui4.ItemKeyProvider as ItemKeys
import app.ui.screen.ListItemContent
import components.ListColors
import components.ListTypography
import kotlin.jvm.internal.Lambda
import viewmodel.ScreenViewModel

class LazyListContent(
    val index: Int,
    val isEmpty: Boolean,
    val items: List<Any?>,
    val selectedIndex: Int,
    val onSelect: () -> Unit,
    val label: String,
    val pageCount: Int,
    val badge: Int?,
    val subtitle: String?,
    val extras: Map<*, *>,
    val headers: Map<*, *>,
    val footers: Map<*, *>,
    val navController: androidx.navigation.p_2,
    val viewModel: ScreenViewModel,
    val onBack: (Any?) -> Unit,
    val callbacks: ListCallbacks,
    val colors: ListColors,
    val typography: ListTypography
) : Lambda<Unit>(1), Function1<LazyListScope, Unit> {
    override fun invoke(it: LazyListScope) {
        // A positive index adds a quota header; zero or below skips it.
        if (index > 0) {
            val quotaContent = TeamQuotaContent(selectedIndex, index, onSelect, label, pageCount, 1)
            it.item(content = composableLambdaInstance(1339968486, true, quotaContent))
        }
        // The busy and settings items never both appear, since the settings item needs isEmpty to
        // be false.
        if (isEmpty) {
            it.item(content = ListPlaceholders.busyItem)
        }
        // For example, isEmpty false with items empty gives the settings item and no rows.
        if (!isEmpty && items.isEmpty()) {
            val settingsContent = SettingsComposables(index, onSelect, 2)
            it.item(content = composableLambdaInstance(-764430754, true, settingsContent))
        }
        // One entry per list element, with its key and content type
        val size = items.size
        val keys = ItemKeys(items, 16)
        val contentTypes = ItemKeys(items, 17)
        // One ListItemContent holds every row dependency and serves all rows.
        val itemContent = ListItemContent(
            items, badge, subtitle, extras, headers, footers, pageCount,
            navController, viewModel, onBack, callbacks, colors, typography
        )
        it.items(size, keys, contentTypes, composableLambdaInstance(-632812321, true, itemContent))
    }
}
