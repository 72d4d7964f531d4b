package te

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.community.ui4.communityTextSubmitSuspend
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

    @Suppress("UNCHECKED_CAST")
    private suspend fun run() {
        when (kind) {
            // The first commit's body of this effect (communityTextSubmitSuspend): a message is shown, then cleared.
            else -> communityTextSubmitSuspend(viewModel, messageState as MutableState<String?>, snackbarHostState)
        }
    }
}
