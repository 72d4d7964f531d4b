/*
 * Sends one post action to the cloud client and turns the outcome into UI state. The integer mode
 * picks which call code goes into ApiCallLambda and how a success is applied to the shared
 * MutableState. A failure goes to the snackbar host instead.
 */
package app.community.ui4

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import app.auth.AuthError
import app.auth.AuthSuccess
import app.community2.ApiCallLambda
import app.community2.CloudApiClient
import app.community2.CommunityPostItem
import app.community2.PostLikeState
import kotlinx.coroutines.CoroutineScope

internal class CommunityLoadCoroutine(
    private val mode: Int,
    private val repository: CloudApiClient,
    private val itemId: Int,
    private val pageState: CommunityPostItem,
    private val snackbarHostState: SnackbarHostState,
    private val stateHolder: MutableState<CommunityPostItem>
) {
    // Mode 0 applies the returned like state, mode 1 raises the share count by one.
    // A failed call shows its message in the snackbar.
    suspend operator fun invoke(scope: CoroutineScope) {
        // Call code 21 is used for mode 0 and 20 for any other mode value, so every non-zero mode
        // behaves like mode 1.
        val result = repository.runInIo(
            ApiCallLambda(itemId,repository,null,if (mode == 0) 21 else 20)
        )
        if (result is AuthSuccess<*>) {
            if (mode == 0) {
                val data = result.value as PostLikeState
                // The new state is copied from the pageState snapshot taken at construction, not
                // from stateHolder.value, so changes made to the holder in between are replaced.
                stateHolder.value = pageState.copy(
                    likeCount = data.likeCount,
                    isLiked = data.isLiked
                )
            } else {
                stateHolder.value = pageState.copy(shareCount = pageState.shareCount + 1)
            }
        } else if (result is AuthError) {
            // showSnackbar suspends until the snackbar is dismissed; a result that is neither
            // success nor error leaves the state unchanged.
            snackbarHostState.showSnackbar(result.message)
        }
    }
}
