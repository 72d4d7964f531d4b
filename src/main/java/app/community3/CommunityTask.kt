package app.community3

import com.brimevo.ui.viewmodel.CommunityViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * A community coroutine body; [kind] picks it. Kind 9 (a tapped notification, `DispatchLambda3` 26) marks
 * notification [id] read on the server, as the notification list does, then reloads the list and the unread count.
 */
class CommunityTask(
    private val viewModel: CommunityViewModel,
    private val id: Int,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            9 -> {
                val client = viewModel.cloudApiClient
                client.runInIo(app.community2.ApiCallLambda(id, client, null, 18))
                viewModel.loadNotifications()
                viewModel.loadUnreadCount()
            }
            else -> throw IllegalStateException("CommunityTask kind $kind has no body")
        }
    }
}
