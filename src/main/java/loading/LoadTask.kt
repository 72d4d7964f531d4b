package loading

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import data.Repository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Loads a page of items from [repository] into [itemsState]: the query is read from [queryState], the page
 * from [pageState]. With [append] the page is added to the items already shown, else it replaces them (and the
 * selection is cleared). [loadingState] is true while the load runs; a failure's message goes to [messageState].
 */
class LoadTask(
    private val append: Boolean,
    private val repository: Repository,
    private val itemsState: MutableState<*>,
    private val selectedState: MutableState<*>,
    private val queryState: MutableState<*>,
    private val loadingState: MutableState<*>,
    private val pageState: MutableIntState,
    private val messageState: MutableState<*>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        (loadingState as MutableState<Any?>).value = true
        try {
            if (!append) pageState.intValue = 0
            val page = repository.load(queryState.value as String?, pageState.intValue * PAGE_SIZE, PAGE_SIZE)
            val items = itemsState as MutableState<Any?>
            items.value = if (append) (items.value as List<*>? ?: emptyList<Any?>()) + page.items else page.items
            if (!append) (selectedState as MutableState<Any?>).value = null
            pageState.intValue = pageState.intValue + 1
        } catch (e: Exception) {
            (messageState as MutableState<Any?>).value = e.message
        } finally {
            loadingState.value = false
        }
    }

    private companion object {
        const val PAGE_SIZE = 20
    }
}

/**
 * Launches the load of the page that [offsetState] and [limitState] select into [itemsState] and keeps the
 * repository's total in [totalState]; the selection is cleared and [loadingState] is true while it runs.
 */
fun loadPage(
    scope: CoroutineScope,
    repository: Repository,
    itemsState: MutableState<*>,
    selectedState: MutableState<*>,
    offsetState: MutableIntState,
    limitState: MutableIntState,
    totalState: MutableIntState,
    loadingState: MutableState<*>
) {
    scope.launch {
        (loadingState as MutableState<Any?>).value = true
        try {
            val page = repository.load(null, offsetState.intValue, limitState.intValue)
            (itemsState as MutableState<Any?>).value = page.items
            (selectedState as MutableState<Any?>).value = null
            totalState.intValue = page.total
        } finally {
            loadingState.value = false
        }
    }
}
