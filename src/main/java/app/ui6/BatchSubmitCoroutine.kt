package app.ui6

import androidx.compose.runtime.MutableState
import app.community2.CloudApiClient
import cloud.CloudStore
import kotlinx.coroutines.CoroutineScope

/**
 * The setup sheet's batch submit (AppSetupTask kind 2): sends the trimmed lines to the store; on success the input
 * text is cleared, on failure the message goes into the error state. The
 * loading flag, raised by the click, is lowered at the end.
 */
@Suppress("UNCHECKED_CAST")
class BatchSubmitCoroutine(
    private val client: CloudApiClient,
    private val store: CloudStore,
    private val lines: List<String>,
    @Suppress("UNUSED_PARAMETER") scope: CoroutineScope,
    @Suppress("UNUSED_PARAMETER") itemsState: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") valueState: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") capturedState: MutableState<*>,
    private val extraState: MutableState<*>,
    private val loadingState: MutableState<*>,
    private val textState: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    @Suppress("UNUSED_PARAMETER") mask: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        store.submit(client, lines)
            .onSuccess {
                (textState as MutableState<Any?>).value = ""
            }
            .onFailure { (extraState as MutableState<Any?>).value = it.message }
        (loadingState as MutableState<Any?>).value = false
    }
}
