package app.ui.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

/**
 * Item content of a lazy list over [items] (`app.ui6.ListItemLambda` mode 24 builds kind 6): the item at the index,
 * as text; no caller tells more of what a row shows.
 */
class ListItemContent(val items: List<Any?>, val kind: Int) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        Text(items[index].toString())
    }
}
