/*
 * Builds a callback that passes onResult a new list without the item at removeIndex; an index out
 * of range keeps every item.
 */
package app.ui6

fun <T> createRemoveItemAction(
    items: List<T>,
    removeIndex: Int,
    onResult: (List<T>) -> Unit
): () -> Unit = {
                items.filterIndexed { i, _ -> i != removeIndex }.let(onResult)
            }
