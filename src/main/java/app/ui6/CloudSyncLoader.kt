package app.ui6

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import com.brimevo.ui.viewmodel.CloudViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Shows the pending message in the snackbar, then clears it in the view model.
 * Both modes behave the same.
 */
class CloudSyncLoader(
    private val tokenState: MutableState<String?>,
    private val snackbarHostState: SnackbarHostState,
    private val viewModel: CloudViewModel,
    private val mode: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A null message returns without touching the view model.
        val message = tokenState.value ?: return
        snackbarHostState.showSnackbar(message)
        // showSnackbar suspends until the snackbar is dismissed. The message is cleared only
        // afterwards, and not at all if the coroutine is cancelled first.
        viewModel.message.value = null
    }
}
