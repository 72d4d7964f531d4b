package app.ui.compose3

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import app.ui6.ComposeSectionRenderer
import app.ui6.ListItemLambda
import app.ui.screen.ItemKeyFactory
import kotlin.jvm.internal.Lambda

class LazyRowItems(
    private val items: List<Any?>,
    private val state: MutableState<Any?>,
    private val mode: Int
) : Lambda<Unit>(1), Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        // mode picks the content-type function and the row variant. Any value other than 0, 1 or 2
        // uses the last layout.
        when (mode) {
            0 -> {
                // A null key keys items by position, so inserting or removing shifts remembered
                // state onto neighbours.
                scope.items(
                    items.size, null, ItemKeyFactory(items, 18)
                ) { index -> ListItemContent3(items as List<Any>, state, 2).invoke(this, index, currentComposer, 0) }
            }
            1 -> {
                // The header is a separate item, so row indices still start at 0.
                scope.item { ComposeSectionRenderer(state, 0).invoke(this, currentComposer, 0) }
                scope.items(
                    items.size, null, ListItemLambda(items, 7)
                ) { index -> ListItemContent3(items as List<Any>, state, 5).invoke(this, index, currentComposer, 0) }
            }
            2 -> {
                scope.items(
                    items.size, null, ListItemLambda(items, 14)
                ) { index -> ListItemContent3(items as List<Any>, state, 7).invoke(this, index, currentComposer, 0) }
            }
            else -> {
                scope.items(
                    items.size, null, ListItemLambda(items, 17)
                ) { index -> ListItemContent3(items as List<Any>, state, 8).invoke(this, index, currentComposer, 0) }
            }
        }
    }
}
