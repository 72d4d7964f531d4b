package state

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import store.StoreRepository

/**
 * Publishes [repository]'s entries to a screen: the entries whose name or value holds the filter
 * text (all when blank), the count of all entries, of those with a value and of those without,
 * and no message.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun refreshStoreState(
    scope: CoroutineScope,
    repository: StoreRepository,
    itemsState: MutableState<*>,
    filterState: MutableState<*>,
    totalCount: MutableIntState,
    successCount: MutableIntState,
    failedCount: MutableIntState,
    messageState: MutableState<*>,
) {
    val all = repository.entries()
    val filter = (filterState.value as? String).orEmpty()
    (itemsState as MutableState<Any?>).value =
        if (filter.isBlank()) all else all.filter { it.first.contains(filter, true) || it.second.contains(filter, true) }
    totalCount.intValue = all.size
    successCount.intValue = all.count { it.second.isNotBlank() }
    failedCount.intValue = all.count { it.second.isBlank() }
    (messageState as MutableState<Any?>).value = null
}
