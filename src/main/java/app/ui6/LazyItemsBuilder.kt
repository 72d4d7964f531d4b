/*
 * Emits one lazy item per entry of items into whichever lazy scope it is invoked with: kind 0
 * expects a grid scope and any other kind a list scope. Both branches pass an ItemKeyProvider as
 * content type and an ItemRenderer1 as item content, and give no keys.
 */
package app.ui6

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import app.ui.screen.ItemKeyFactory as ItemKeyProvider

class LazyItemsBuilder(
    private val items: List<Any?>,
    private val keyPrefix: String,
    private val itemContent: (Any?) -> Unit,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (this.kind) {
            0 -> {
                // This unchecked cast throws ClassCastException if kind 0 is invoked with anything
                // but a LazyGridScope.
                val gridScope = p1 as LazyGridScope
                val list = this.items
                val keyProvider = ItemKeyProvider(this.items, 17)
                val renderer = ItemRenderer1(
                    this.items,
                    this.keyPrefix,
                    this.itemContent,
                    0
                )
                // An empty items list adds zero cells, and a null key leaves Compose to key each
                // cell by its position.
                gridScope.items(count = list.size, key = null, contentType = keyProvider, itemContent = renderer)
            }
            else -> {
                val lazyListScope = p1 as LazyListScope
                val list = this.items
                val keyProvider = ItemKeyProvider(this.items, 18)
                val renderer = ItemRenderer1(
                    this.items,
                    this.keyPrefix,
                    this.itemContent,
                    1
                )
                // The arguments are positional but in the same order as the grid branch: count,
                // key, content type, item content.
                lazyListScope.items(list.size, null, keyProvider, renderer)
            }
        }
    }
}
