package app.ui6

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.auth.AuthError
import app.auth.AuthSuccess
import app.community2.CloudApiClient
import kotlinx.coroutines.CoroutineScope

/**
 * AppConfigCoroutine mode 1: loads page [page] of the cloud's modules matching [query] (blank: all)
 * and appends them to [items]; [loading] is on while it runs, a failure's message goes to [error].
 * On success [pageState] becomes [page].
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class CloudRequestCoroutine(
    private val client: CloudApiClient,
    private val query: String,
    private val page: Int,
    private val items: MutableState<*>,
    private val loading: MutableState<*>,
    private val error: MutableState<*>,
    scriptState: MutableState<*>,
    entryState: MutableState<*>,
    versionState: MutableState<*>,
    secondCounter: MutableIntState,
    private val pageState: MutableIntState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (loading as MutableState<Any?>).value = true
        when (val result = client.fetchModule(page, query.ifBlank { null })) {
            is AuthSuccess -> {
                (items as MutableState<Any?>).value = ((items.value as List<Any?>?) ?: emptyList()) + result.value
                pageState.intValue = page
            }
            is AuthError -> (error as MutableState<Any?>).value = result.message
            else -> {}
        }
        loading.value = false
    }
}
