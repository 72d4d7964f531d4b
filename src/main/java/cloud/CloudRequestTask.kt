package cloud

import app.auth.AuthError
import app.auth.AuthSuccess
import app.community2.CloudApiCall
import com.brimevo.ui.viewmodel.CloudViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A cloud request for the item [itemId] run in the view model's scope; kind 3 downloads the store module (its text
 * or share code, `CloudApiCall.downloadStoreModule`) and hands it to [onResult], a refusal's message to [onError].
 */
class CloudRequestTask(
    private val viewModel: CloudViewModel,
    private val itemId: Int,
    private val onResult: (String) -> Unit,
    private val onError: (String) -> Unit,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val client = viewModel.repository.cloudApi
        when (val result = withContext(Dispatchers.IO) { CloudApiCall(itemId, client).downloadStoreModule() }) {
            is AuthSuccess -> onResult(result.value)
            is AuthError -> onError(result.message)
            else -> {}
        }
    }
}
