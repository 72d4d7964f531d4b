package app.ui6

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.data.ApiRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Refreshes the item screen after an action (`ItemActionJob`): entries, action counts and the three totals; the status is cleared. */
fun reloadData(
    scope: CoroutineScope,
    repository: ApiRepository,
    itemsState: MutableState<Any?>,
    detailState: MutableState<Any?>,
    firstCount: MutableIntState,
    secondCount: MutableIntState,
    thirdCount: MutableIntState,
    statusState: MutableState<Any?>,
) {
    scope.launch {
        val entries = repository.allEntries()
        val counts = repository.actionCounts()
        itemsState.value = entries
        detailState.value = counts
        firstCount.intValue = entries.size
        secondCount.intValue = counts.values.sum()
        thirdCount.intValue = (entries.map { it.itemId } + counts.keys).toSet().size
        statusState.value = null
    }
}

/** Reloads one item's entries (`EntrySubmitJob`), the loading flag raised meanwhile. */
suspend fun reloadEntries(repository: ApiRepository, itemId: Int, entriesState: MutableState<Any?>, loadingState: MutableState<Any?>) {
    loadingState.value = true
    try {
        entriesState.value = repository.entries(itemId)
    } finally {
        loadingState.value = false
    }
}
