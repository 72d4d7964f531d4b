package te

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State
import com.brimevo.ui.viewmodel.CommunityViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Message effects of the community screens; kind 1 shows the view model's message (read from
 * [messageState]) in the snackbar and then clears it, so the same text can show again later.
 */
class l_2(
    private val messageState: State<*>,
    private val snackbarHostState: SnackbarHostState,
    private val viewModel: CommunityViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Int,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion)

    private suspend fun run() {
        when (kind) {
            else -> {
                val message = messageState.value as String? ?: return
                snackbarHostState.showSnackbar(message)
                viewModel.clearMessage()
            }
        }
    }
}
