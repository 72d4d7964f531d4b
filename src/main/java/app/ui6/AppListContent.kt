/*
 * Fills a lazy list in a fixed order: a header item, an item built from listState, an optional
 * loading or empty placeholder, and then one card for each entry in items.
 */
package app.ui6

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import app.config2.ActionLambda
import app.ui.compose3.BottomSheetHeaderContent
import app.ui.screen2.ModuleCardContent

/** LazyColumn body of the app list: header items, loading and empty states, then one item per entry. */
internal class AppListContent(private val isLoading: Boolean, private val showEmpty: Boolean, private val items: MutableList<Any>, private val query: String, private val onItemClick: (Any) -> Unit, private val listState: ActionLambda, private val onLoadMore: (Any) -> Unit) : (LazyListScope) -> Unit {
    override fun invoke(listScope: LazyListScope) {
        val headerContent = BottomSheetHeaderContent(query, onItemClick, listState, 22)
        listScope.item(content = headerContent)
        val listStateContent = ScreenContentLambda4(listState, 3)
        listScope.item(content = listStateContent)
        if (isLoading) {
            listScope.item(content = AppListSlots.loadingItem)
        }
        // The empty placeholder requires that loading is off, showEmpty is set and there are no
        // items, so it never appears together with the loading item.
        if (!isLoading && showEmpty && items.isEmpty()) {
            listScope.item(content = AppListSlots.emptyItem)
        }
        // Keys and content types both come from ListItemSelector over the same items list, and the
        // item count is read from items.size when this lambda runs.
        listScope.items(count = items.size, key = ListItemSelector(items, 14), contentType = ListItemSelector(items, 15), itemContent = ModuleCardContent(2, items, onLoadMore as (Any?) -> Unit))
    }
}
