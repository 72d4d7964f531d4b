package app.community3

import app.auth.AuthError
import app.auth.AuthSuccess
import app.community2.getCloudInfo
import app.community2.getCloudItems
import com.brimevo.ui.viewmodel.CloudViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The cloud console's sync as a launch block (`CloudSyncCoroutine2` index 0 launches it): the
 * account's cloud summary, then its cloud items. [kind] is the merged class's body; only 0 is made.
 */
class CloudSyncCoroutine(
    private val viewModel: CloudViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Int,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { viewModel.cloudSync(); viewModel.loadCloudItems() }.startCoroutineUninterceptedOrReturn(completion)
}

suspend fun CloudViewModel.cloudSync() {
    when (val result = repository.cloudApi.getCloudInfo()) {
        is AuthSuccess -> _cloudInfo.value = result.data
        is AuthError -> _errorMessage.value = result.message
    }
}

suspend fun CloudViewModel.loadCloudItems() {
    when (val result = repository.cloudApi.getCloudItems()) {
        is AuthSuccess -> _cloudItems.value = result.data
        is AuthError -> _errorMessage.value = result.message
    }
    // Reached after both outcomes, so the loading flag is cleared on success and on error.
    _isLoading.value = false
}
