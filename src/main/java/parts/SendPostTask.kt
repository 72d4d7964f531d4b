package parts

import androidx.compose.material3.SnackbarHostState
import app.auth.AuthError
import app.auth.AuthSuccess
import app.community2.CloudApiClient
import app.community2.CommentNode
import app.community2.safeCall
import app.ui.actions.ActionCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The send of the post page's reply editor (`app.community.ui4.SendPostAction`): the body as a comment on post [postId],
 * under the reply target when one is set (as `CommunityComponents.CommunityRoute`'s reply does); on success the body
 * and the target are cleared, a failure shows the server's message; sending ends either way. [tagsState] and
 * [linkState] ride along untouched (their use is not told by the caller).
 */
class SendPostTask(
    private val client: CloudApiClient,
    private val postId: Int,
    private val snackbar: SnackbarHostState,
    private val replyState: a1.g1_2,
    private val bodyState: a1.g1_2,
    private val scope: CoroutineScope,
    private val tagsState: a1.g1_2,
    private val linkState: a1.g1_2,
    private val sendingState: a1.g1_2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /** The launch block's compiled form (scope, continuation), as `zf.a0_2.t` runs it. */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val body: suspend CoroutineScope.() -> Unit = { send() }
        return body.startCoroutineUninterceptedOrReturn(scope, continuation)
    }

    private suspend fun send() {
        try {
            val parentId = (replyState.value as CommentNode?)?.id
            val result = client.safeCall { token ->
                ActionCoroutine(null, null, null, null, 0).postComment(token, postId, client, bodyState.value as String, parentId)
            }
            when (result) {
                is AuthSuccess -> { bodyState.value = ""; replyState.value = null }
                is AuthError -> snackbar.showSnackbar(result.message)
            }
        } finally {
            sendingState.value = false
        }
    }
}
