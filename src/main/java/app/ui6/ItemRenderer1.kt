package app.ui6

import androidx.compose.runtime.key

/**
 * The item content of [LazyItemsBuilder]'s grid (kind 0) and list (kind 1): the item at the index,
 * keyed by [keyPrefix] and its position, drawn by [itemContent].
 */
class ItemRenderer1(
    private val items: List<Any?>,
    private val keyPrefix: String,
    private val itemContent: (Any?) -> Unit,
    private val kind: Int,
) : (Any?, Int) -> Unit {
    override fun invoke(scope: Any?, index: Int) {
        key(keyPrefix + index) { itemContent(items[index]) }
    }
}
