/*
 * Runs one repository action for an item and then reloads all the screen states passed in, which
 * include the item list, the detail view, three counters and a status.
 */
package app.ui6

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.data.ApiRepository
import kotlinx.coroutines.CoroutineScope

class ItemActionJob(
    private val repository: ApiRepository,
    private val itemId: Int,
    private val scope: CoroutineScope,
    private val itemsState: MutableState<Any?>,
    private val detailState: MutableState<Any?>,
    private val firstCount: MutableIntState,
    private val secondCount: MutableIntState,
    private val thirdCount: MutableIntState,
    private val statusState: MutableState<Any?>,
) {

    /**
     * performAction's return value is ignored, so the reload runs once the call returns, whatever
     * its outcome.
     */
    suspend fun run() {
        repository.performAction(itemId)
        // Reload the screen data once the action has finished
        reloadData(scope, repository, itemsState, detailState, firstCount, secondCount, thirdCount, statusState)
    }
}
