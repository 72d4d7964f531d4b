package app.ui6

import app.auth.AuthError
import app.auth.AuthSuccess
import app.community2.CloudApiClient
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Loads one page of the store's app list (page, page size, the query held in queryState) through the client:
 * loading on while it runs; on success the list goes to resultState and the page, size and count states are
 * set; on failure the message goes to errorState.
 */
class ScopedLoadTask(
    private val client: CloudApiClient,
    private val page: Int,
    private val size: Int,
    private val scope: eg.c_2,
    private val loadingState: a1.g1_2,
    private val errorState: a1.g1_2,
    private val resultState: a1.g1_2,
    private val pageState: a1.d1_2,
    private val sizeState: a1.d1_2,
    private val countState: a1.d1_2,
    private val queryState: a1.g1_2,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion)

    private suspend fun run() {
        loadingState.value = true
        errorState.value = null
        when (val result = client.fetchItems(page, size, queryState.value as String?)) {
            is AuthSuccess -> {
                resultState.value = result.value
                pageState.intValue = page
                sizeState.intValue = size
                countState.intValue = result.value.size
            }
            is AuthError -> errorState.value = result.message
        }
        loadingState.value = false
    }
}
