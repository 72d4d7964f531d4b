package te

import androidx.lifecycle.viewModelScope
import app.auth.AuthError
import app.auth.AuthSuccess
import app.community2.ApiCallLambda
import app.community2.CommunityActionTask
import app.community2.CommunityPostItem
import app.community2.PostLikeState
import com.brimevo.ui.viewmodel.CommunityViewModel
import kotlinx.coroutines.launch

/**
 * A post row's actions on the community model (ListItemContent kind 5), over the cloud's post endpoints: kind 0 likes
 * or unlikes the post (`ApiCallLambda` 21) and writes the answer's state into the model's posts, kind 1 shares it
 * (`ApiCallLambda` 20: share count + 1), kind 2 reports it (`CommunityActionTask` 2, as `reportPost`). A failure's
 * message goes to the model's message. Guess: which action each kind is (the row's order: like, share, report).
 */
class k_2(private val model: CommunityViewModel, private val post: CommunityPostItem, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val client = model.cloudApiClient
        model.viewModelScope.launch {
            when (kind) {
                0 -> when (val result = client.runInIo(ApiCallLambda(post.id, client, null, 21))) {
                    is AuthSuccess -> {
                        val state = result.value as PostLikeState
                        update { it.copy(isLiked = state.isLiked, likeCount = state.likeCount) }
                    }
                    is AuthError -> model._message.value = result.message
                    else -> {}
                }
                1 -> when (val result = client.runInIo(ApiCallLambda(post.id, client, null, 20))) {
                    is AuthSuccess -> update { it.copy(shareCount = it.shareCount + 1) }
                    is AuthError -> model._message.value = result.message
                    else -> {}
                }
                else -> when (val result = client.runInIo(CommunityActionTask(post.id, 2, "inappropriate", client))) {
                    is AuthError -> model._message.value = result.message
                    else -> {}
                }
            }
        }
    }

    private fun update(change: (CommunityPostItem) -> CommunityPostItem) {
        model._posts.value = model._posts.value?.map { if (it.id == post.id) change(it) else it }
    }
}
