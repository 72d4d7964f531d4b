package app.jobs

import app.auth.AuthError
import app.auth.AuthSuccess
import app.community2.ApiCallLambda
import com.brimevo.ui.viewmodel.CommunityViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * A community job launched in the view model's scope for user [userId]: kind 3 follows the user,
 * kind 4 unfollows (the two requests `toggleFollow` sends: ApiCallLambda 5 and the default); the
 * outcome goes to the view model's message and the profile is reloaded on success.
 */
class CommunityJob(
    private val viewModel: CommunityViewModel,
    private val userId: Int,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val api = viewModel.cloudApiClient
        val result = api.runInIo(ApiCallLambda(userId, api, null, if (kind == 3) 5 else 22))
        when (result) {
            is AuthSuccess -> {
                viewModel._message.value = if (kind == 3) "已关注" else "已取消关注"
                viewModel.loadUserProfile(userId)
            }
            is AuthError -> viewModel._message.value = result.message
        }
    }
}
