package app.ui6

import androidx.compose.runtime.MutableState
import app.community2.fetchStoreApp
import app.community2.AppStoreItem
import app.community2.CloudApiClient
import kotlinx.coroutines.CoroutineScope

/**
 * Reloads the item after an edit: loading on, the detail fetched into the holder (an error's
 * message into the error state), loading off.
 */
suspend fun reloadItems(
    loadingState: MutableState<Any?>,
    holderState: MutableState<Any?>,
    errorState: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") scope: CoroutineScope,
    item: AppStoreItem,
    repository: CloudApiClient,
) {
    loadingState.value = true
    repository.fetchStoreApp(item.id).onSuccess { holderState.value = it }.onFailure { errorState.value = it.message }
    loadingState.value = false
}
