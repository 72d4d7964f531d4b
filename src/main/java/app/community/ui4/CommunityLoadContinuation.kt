package app.community.ui4

import app.community3.LoadPostsCoroutine
import com.brimevo.ui.viewmodel.CommunityViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The feed's load jobs, launched in the view model's scope: kind 2 loads the next page after the
 * ones held (while there is more), kind 3 loads the first page afresh (after resetState).
 */
class CommunityLoadContinuation(
    private val kind: Int,
    private val viewModel: CommunityViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion)

    private suspend fun run() {
        when (kind) {
            2 -> if (viewModel.hasMore) LoadPostsCoroutine(viewModel.pageNumber + 1, true, viewModel).run()
            else -> LoadPostsCoroutine(1, false, viewModel).run()
        }
    }
}
