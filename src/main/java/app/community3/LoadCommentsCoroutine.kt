package app.community3

import app.auth.AuthError
import app.auth.AuthSuccess
import com.brimevo.ui.viewmodel.CommunityViewModel

/**
 * Loads a module's comments into the view model's comment list; a failed call leaves the list as
 * it was and shows the server's message. [page] is the page asked for (0 = the first).
 */
class LoadCommentsCoroutine(
    private val viewModel: CommunityViewModel,
    private val moduleId: Int,
    private val page: Int
) {
    suspend fun run() {
        viewModel._isLoadingComments.value = true
        when (val result = viewModel.cloudApiClient.runInIo { fetchComments(moduleId) }) {
            is AuthSuccess -> viewModel._comments.value = result.value
            is AuthError -> viewModel._message.value = result.message
        }
        viewModel._isLoadingComments.value = false
    }
}
