package app.community.ui4

import com.brimevo.ui.viewmodel.CommunityViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/** Effects of the community screens, launched when they open; kind 0 loads the favorites of [viewModel]. */
class g0_2(
    private val kind: Int,
    private val viewModel: CommunityViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion)

    private fun run() {
        when (kind) {
            else -> viewModel.loadFavorites()
        }
    }
}
