package actions

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.billing2.PriceRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A list item's click. Kind 11 makes the item the selected one and shows its page (page 1); kind 29 hands the
 * category to the callback, or null when it is the one already selected, so a second click clears the filter; kind
 * 22 (the plan page's restore button) reloads the owned purchases on the page's scope; kinds 3 to 5 remove a grid card's entry.
 */
@Suppress("UNCHECKED_CAST")
class ItemClickAction(val first: Any?, val second: Any?, val third: Any?, val kind: Int) : () -> Unit {
    constructor(first: Any?, second: Any?, kind: Int) : this(first, second, null, kind)

    override fun invoke() {
        when (kind) {
            11 -> {
                (first as MutableState<Any?>).value = second
                (third as MutableIntState).intValue = 1
            }
            22 -> (first as CoroutineScope).launch { (second as PriceRepository).refresh() }
            // The grid cards' remove buttons (`app.ui6.LazyItemsLambda` 3 to 5): the entry at index [second] leaves the list.
            3, 4, 5 -> (first as MutableState<List<Any?>>).let { it.value = it.value.filterIndexed { i, _ -> i != second } }
            else -> (first as (Any?) -> Unit)(if (second === third) null else third)
        }
    }
}
