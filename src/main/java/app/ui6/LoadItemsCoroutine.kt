package app.ui6

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.auth.AuthError
import app.auth.AuthSuccess
import app.community2.CloudApiClient
import kotlinx.coroutines.CoroutineScope

/**
 * `MessageUpdateCoroutine.loadItems`' load: one page of the app store's items (their names) from [client]. With
 * [refresh] the list restarts at page 1, else page [pageState] is added after the names already held. A failure's
 * message goes to [errorState]; both flags are lowered either way.
 */
class LoadItemsCoroutine(
    private val refresh: Boolean,
    private val client: CloudApiClient,
    private val loadingState: MutableState<Boolean>,
    private val refreshingState: MutableState<Boolean>,
    private val errorState: MutableState<String?>,
    private val itemsState: MutableState<List<String>?>,
    private val pageState: MutableIntState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (refresh) pageState.intValue = 1
        loadingState.value = true
        errorState.value = null
        try {
            when (val result = client.fetchItems(pageState.intValue)) {
                is AuthSuccess -> {
                    val names = result.value.map { it.name }
                    itemsState.value = if (refresh) names else (itemsState.value ?: emptyList()) + names
                    pageState.intValue = pageState.intValue + 1
                }
                is AuthError -> errorState.value = result.message
                else -> {}
            }
        } finally {
            loadingState.value = false
            refreshingState.value = false
        }
    }
}
