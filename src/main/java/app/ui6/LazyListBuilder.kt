/*
 * Fills a lazy list from a list held in Compose state, one entry per element with no keys, passing
 * that same list to both the content-type lambda and the item composable.
 */
package app.ui6

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.ui6.ListItemLambda
import app.ui.screen.ImportItemContent
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class LazyListBuilder(
    private val itemsState: State<List<Any?>>,
) : Lambda<Unit>(1), Function1<LazyListScope, Unit> {

    override fun invoke(p1: LazyListScope) {
        // Read once, so the count and both lambdas work on one snapshot and every index stays in
        // range.
        val items = itemsState.value
        @Suppress("UNCHECKED_CAST")
        p1.items(
                items.size,
                null,
                ListItemLambda(items, 18),
                ImportItemContent(items, 5) as @Composable LazyItemScope.(Int) -> Unit,
        )
    }
}
