package app.ui6

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.community2.CloudApiClient
import app.forms.loadTeamPage
import kotlinx.coroutines.CoroutineScope

/** The team list's load (`ThemedScreenContent` tab 0, run when the tab shows): drops the selected team's details, loads the list. */
class ReloadHandler(
    private val scope: CoroutineScope, private val repository: CloudApiClient, private val primaryMap: MutableState<Map<Any, Any>>,
    private val loading: MutableState<Boolean>, private val items: MutableState<List<Any>>,
    @Suppress("UNUSED_PARAMETER") sortField: MutableIntState, private val pageIndex: MutableIntState,
    private val pageSize: MutableIntState, private val query: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        primaryMap.value = emptyMap()
        loadTeamPage(scope, repository, loading, items, pageIndex, pageSize, query)
    }
}
