/*
 * Turns a toggle change into a FormSubmitCoroutine launched in scope, passing the repository,
 * session, callbacks, the checked value and three state holders. invoke returns at once, and the
 * coroutine then runs the work.
 */
package app.ui6

import androidx.compose.runtime.MutableState
import app.community2.ActivationConfig
import app.community2.AppStoreItem
import app.community2.CloudApiClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ToggleHandler(
    private val scope: CoroutineScope,
    private val repository: CloudApiClient,
    private val session: AppStoreItem,
    private val callbacks: ActivationConfig,
    private val loadingState: MutableState<Boolean>,
    private val errorState: MutableState<Boolean>,
    private val selectionState: MutableState<Boolean>,
    private val mode: Int
) : (Boolean) -> Unit {

    override fun invoke(checked: Boolean) {
        when (mode) {
            // Mode 0 passes checked before callbacks, and any other mode passes it after, so mode
            // chooses which FormSubmitCoroutine constructor runs.
            0 -> scope.launch(block = FormSubmitCoroutine(repository, session, checked, callbacks, scope, loadingState, errorState, selectionState))
            else -> scope.launch(block = FormSubmitCoroutine(repository, session, callbacks, checked, scope, loadingState, errorState, selectionState))
        }
    }
}
