/*
 * Sends a new entry for one item to the repository, using the trimmed text and the selected
 * parent's id, and then updates the Compose states that the screen shares. On success it clears
 * the input and reloads the entries in a separate coroutine. On error it shows the message. In
 * every case it resets the submitting flag.
 */
package app.ui6

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import app.data.ApiRepository
import app.data.ParentEntry
import app.net.ApiResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class EntrySubmitJob(
    private val repository: ApiRepository,
    private val itemId: Int,
    private val snackbarHostState: SnackbarHostState,
    private val parentState: MutableState<ParentEntry?>,
    private val textState: MutableState<String>,
    private val scope: CoroutineScope,
    private val entriesState: MutableState<Any?>,
    private val loadingState: MutableState<Any?>,
    private val submitting: MutableState<Boolean>,
) {

    /**
     * A null parent gives a null parentId, which sends a top-level entry. A result that is neither
     * Success nor Error changes no state except the submitting flag.
     */
    suspend fun submit() {
        val parentId = parentState.value?.id
        val result = repository.submitEntry(itemId, textState.value.trim(), parentId)
        if (result is ApiResult.Success) {
            textState.value = ""
            parentState.value = null
            // The reload is launched in the screen scope and not awaited, so submit returns before
            // the entries are refreshed.
            scope.launch { reloadEntries(repository, itemId, entriesState, loadingState) }
        } else if (result is ApiResult.Error) {
            snackbarHostState.showSnackbar(result.message)
        }
        // showSnackbar suspends until the snackbar is dismissed, so after an error the flag stays
        // true while the message is on screen.
        submitting.value = false
    }
}
