package app.ui.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

/**
 * Item content of a lazy list over [items] (`app.ui6.ListItemLambda` mode 24 builds kind 6): the item at the index,
 * as text; no caller tells more of what a row shows. `app.ui6.LazyListContent` builds it with its list's badge, texts,
 * maps, page count, navigation, view model and handlers (kind 13); no row there reads them yet.
 */
class ListItemContent(val items: List<Any?>, val kind: Int) : (LazyItemScope, Int, Composer, Int) -> Unit {
    constructor(
        items: List<Any?>, badge: Int?, subtitle: String?, extras: Map<*, *>, headers: Map<*, *>, footers: Map<*, *>,
        pageCount: Int, navController: androidx.navigation.p_2, viewModel: viewmodel.ScreenViewModel, onBack: (Any?) -> Unit,
        callbacks: app.ui6.ListCallbacks, colors: components.ListColors, typography: components.ListTypography,
    ) : this(items, 13)

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        Text(items[index].toString())
    }
}
