/*
 * Loads one page of community posts for the current search query into the view model's posts
 * state. It raises a loading flag first, then on success replaces or appends the list and records
 * the page number and hasMore, while an AuthError is shown as a message. The finally block clears
 * every loading flag whatever the outcome.
 */
package app.community3

import app.auth.AuthError
import app.auth.AuthSuccess
import app.community2.CommunityPostPage
import app.community2.loadPosts
import com.brimevo.core.logging.AppLogger
import com.brimevo.ui.viewmodel.CommunityViewModel

class LoadPostsCoroutine(
    private val page: Int,
    private val append: Boolean,
    private val viewModel: CommunityViewModel
) {
    suspend fun run() {
        val isRefreshing = viewModel._isRefreshing
        val isLoadingMore = viewModel._isLoadingMore
        val isLoading = viewModel._isLoading
        val toastMessage = viewModel._message
        // A fresh first page shows the main loading state; anything else shows "loading more"
        if (page == 1 && !append) {
            isLoading.value = true
        } else {
            isLoadingMore.value = true
        }
        try {
            val query = viewModel.searchQuery.value
            val cloudApiClient = viewModel.cloudApiClient
            val fetchModulePage = cloudApiClient.loadPosts(page, 10, query)
            if (fetchModulePage is AuthSuccess<*>) {
                val posts = viewModel._posts
                val list = (fetchModulePage.value as CommunityPostPage).posts
                val merge = if (append) {
                    // A null current list counts as empty, so appending to it yields only the new
                    // posts.
                    posts.value.orEmpty() + list
                } else {
                    list
                }
                posts.value = merge
                viewModel.pageNumber = page
                // A full page of 10 posts sets hasMore to true, while a page of 7 sets it to
                // false.
                viewModel.hasMore = list.size >= 10
            } else if (fetchModulePage is AuthError) {
                AppLogger.e("CommunityViewModel", "API error: " + fetchModulePage.message)
                toastMessage.value = fetchModulePage.message ?: "操作失败"
            }
        } catch (e: Exception) {
            // Exceptions are only logged here and, unlike an AuthError, set no message.
            AppLogger.e("CommunityViewModel", "Failed to load posts", e)
        } finally {
            isLoading.value = false
            isLoadingMore.value = false
            isRefreshing.value = false
        }
    }
}
