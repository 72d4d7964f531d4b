/*
 * Coroutine helpers for community actions: loading a page of posts, scrolling a list to a comment,
 * reporting a post and toggling a follow. The three network calls run off the main thread, through
 * withContext(Dispatchers.IO) or runInIo, and branch on the AuthResult they return. Outcomes reach
 * the user through a snackbar or the view model's message state.
 */
package app.community2

import com.brimevo.core.i18n.Strings
import com.brimevo.core.logging.AppLogger
import com.brimevo.ui.viewmodel.CommunityViewModel
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.SnackbarHostState
import androidx.lifecycle.viewModelScope
import app.auth.AuthError
import app.auth.AuthResult
import app.auth.AuthSuccess
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Request

/**
 * page and size go into the query as given; tag is URL-encoded and appended only when non-null,
 * e.g. "a b" becomes "&tag=a+b".
 */
suspend fun CloudApiClient.loadPosts(page: Int, size: Int, tag: String?): AuthResult<CommunityPostPage> = withContext(Dispatchers.IO) {
    // Any exception, whether from I/O or JSON parsing, becomes an AuthError with a network-error
    // prefix and the exception message.
    try {
        val url = StringBuilder("https://api.community-backend.example/api/v1/community/posts?page=$page&size=$size")
        if (tag != null) url.append("&tag=${URLEncoder.encode(tag, "UTF-8")}")

        // The Authorization header is added only when the token manager returns a token, so the
        // request can go out without one.
        val request = Request.Builder()
            .url(url.toString())
            .get()
            .apply { tokenManager.getAccessToken()?.let { addHeader("Authorization", "Bearer $it") } }
            .build()
        val response = httpClient.newCall(request).execute()
        val body = response.body?.string() ?: ""

        if (response.isSuccessful) {
            // If data, posts or total is absent, the page falls back to an empty list and a total
            // of 0 rather than failing.
            val data = com.google.gson.JsonParser.parseString(body).asJsonObject.getAsJsonObject("data")
            val postsArr = data?.getAsJsonArray("posts")
            val posts = postsArr?.map { parsePost(it.asJsonObject) } ?: emptyList()
            val total = data?.get("total")?.asInt ?: 0
            AuthResult.AuthSuccess(CommunityPostPage(posts, total))
        } else AuthResult.AuthError(parseErrorMessage(response.code, body))
    } catch (e: Exception) { AuthResult.AuthError("网络错误: ${e.message}") }
}

/**
 * Scrolls only when index lies within commentTree's bounds, which is used only for its size. The
 * -100 offset leaves 100 pixels above the target item in a top-to-bottom list.
 */
suspend fun scrollToIndex(listState: LazyListState, commentTree: List<*>, index: Int) {
    if (index >= 0 && index < commentTree.size) {
        listState.animateScrollToItem(index, scrollOffset = -100)
    }
}

suspend fun CloudApiClient.reportPost(postId: Int, host: SnackbarHostState) {
    // On success the snackbar shows the fixed report text. On failure it shows the server's
    // message.
    val result = runInIo(CommunityActionTask(postId, 2, "inappropriate", this))
    when (result) {
        is AuthSuccess -> host.showSnackbar(Strings.communityReport)
        is AuthError -> host.showSnackbar(result.message)
    }
}

suspend fun CommunityViewModel.toggleFollow(targetUserId: Int) {
    try {
        // The follow state is read once before the call. The success message therefore reflects
        // the state before the toggle, not the reloaded one.
        val current = _userProfile.value
        // Unfollow when already following, otherwise follow
        val result = if (current != null && current.isFollowing) {
            cloudApiClient.runInIo(ApiCallLambda(targetUserId, cloudApiClient, null, 22))
        } else {
            cloudApiClient.runInIo(ApiCallLambda(targetUserId, cloudApiClient, null, 5))
        }
        if (result is AuthSuccess) {
            _message.value = if (current != null && current.isFollowing) "已取消关注" else "已关注"
            // Reloads the profile in its own coroutine, so this function does not wait for the
            // refreshed follow state.
            viewModelScope.launch { loadUserProfile(targetUserId) }
        } else if (result is AuthError) {
            AppLogger.e("CommunityViewModel", "API error: ${result.message}")
            _message.value = result.message ?: "操作失败"
        }
    } catch (e: Exception) {
        // Thrown exceptions, unlike AuthErrors, set only the generic failure text and are not
        // logged.
        _message.value = "操作失败"
    }
}
