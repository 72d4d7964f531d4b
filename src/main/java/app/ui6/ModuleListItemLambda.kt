/*
 * Renders the lazy-list row at a given index from a captured list of ActionSource entries. It
 * passes the shared ActionTarget and a fixed flag value 64 to one of two AppStoreScreens
 * composables, picked by variant.
 */
package app.ui6

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.community2.ActionSource
import app.community2.ActionTarget
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function4

class ModuleListItemLambda(
    private val items: ArrayList<ActionSource>,
    private val itemStyle: ActionTarget,
    private val variant: Int
) : Lambda<Unit>(4), Function4<LazyItemScope, Int, Composer, Int, Unit> {

    override fun invoke(item: LazyItemScope, index: Int, composer: Composer, itemIndex: Int) {
        // The second invoke argument indexes items, so it must be below items.size or the lookup
        // throws.
        val entry = items[index]

        when (variant) {
            0 -> AppStoreScreens.ModuleCategoryContent(entry, itemStyle, composer, 64)
            else -> AppStoreScreens.ExtensionListScreen(entry, itemStyle, composer, 64)
        }
    }
}
