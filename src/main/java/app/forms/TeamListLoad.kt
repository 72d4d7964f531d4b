package app.forms

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.auth.AuthError
import app.auth.AuthSuccess
import app.community2.CloudApiClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Loads the team screen's list (`app.ui6.ThemedScreenContent` tab 0): the signed-in user's teams whose name holds
 * [query], the page [pageIndex] of [pageSize] entries (all when the size is 0), while [loading] is set.
 */
internal fun loadTeamPage(
    scope: CoroutineScope, repository: CloudApiClient, loading: MutableState<Boolean>, items: MutableState<List<Any>>,
    pageIndex: MutableIntState, pageSize: MutableIntState, query: MutableState<String>,
) {
    scope.launch {
        loading.value = true
        try {
            when (val result = repository.fetchMyTeams()) {
                is AuthSuccess -> {
                    val found = result.value.filter { it.name.contains(query.value, ignoreCase = true) }
                    val size = pageSize.intValue
                    items.value = if (size > 0) found.drop(pageIndex.intValue * size).take(size) else found
                }
                is AuthError -> items.value = emptyList()
            }
        } finally {
            loading.value = false
        }
    }
}

/** The team list's page switch: shows the page it is given. */
class PageHandler(
    private val scope: CoroutineScope, private val repository: CloudApiClient, private val loading: MutableState<Boolean>,
    private val items: MutableState<List<Any>>, @Suppress("UNUSED_PARAMETER") sortField: MutableIntState,
    private val pageIndex: MutableIntState, private val pageSize: MutableIntState, private val query: MutableState<String>,
) : (Any?) -> Unit {
    override fun invoke(page: Any?) {
        pageIndex.intValue = maxOf(0, page as Int)
        loadTeamPage(scope, repository, loading, items, pageIndex, pageSize, query)
    }
}

/** The team list's refresh: drops the loaded team details and loads the list again. */
class MapRefreshHandler(
    private val scope: CoroutineScope, private val repository: CloudApiClient, private val extraMap: MutableState<Map<Any, Any>>,
    private val primaryMap: MutableState<Map<Any, Any>>, private val loading: MutableState<Boolean>,
    private val items: MutableState<List<Any>>, @Suppress("UNUSED_PARAMETER") sortField: MutableIntState,
    private val pageIndex: MutableIntState, private val pageSize: MutableIntState, private val query: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        extraMap.value = emptyMap()
        primaryMap.value = emptyMap()
        loadTeamPage(scope, repository, loading, items, pageIndex, pageSize, query)
    }
}
