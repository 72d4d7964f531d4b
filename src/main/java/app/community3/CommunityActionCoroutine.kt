/*
 * Runs one community action chosen by caseIndex through the view model's cloud API client and
 * reports the outcome in the view model's shared _message value. Each branch builds a
 * CommunityActionTask from postId and content, runs it with runInIo, and then checks whether the
 * result is AuthSuccess or AuthError; any other result type leaves the message unchanged. On
 * success, branch 0 also starts a comment reload and the last branch reloads the module detail.
 * Any Exception raised inside a branch is caught and turned into a message, so it does not reach
 * the caller.
 */
package app.community3

import app.auth.AuthError
import app.auth.AuthSuccess
import app.community2.CommunityActionTask
import com.brimevo.core.logging.AppLogger
import com.brimevo.ui.viewmodel.CommunityViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class CommunityActionCoroutine(
    private val caseIndex: Int,
    private val viewModel: CommunityViewModel,
    private val postId: Int,
    private val content: String
) {
    /**
     * Dispatches on caseIndex: 0, 1 and 2 each select their own branch, and every other value,
     * including negative ones, falls through to the last branch.
     */
    suspend fun run() {
        when (caseIndex) {
            0 -> {
                val toastMessage = viewModel._message
                try {
                    val apiClient = viewModel.cloudApiClient
                    val cloudResult3 = apiClient.runInIo(
                        CommunityActionTask(postId, 0, content, apiClient)
                    )
                    if (cloudResult3 is AuthSuccess<*>) {
                        toastMessage.value = "评论已发布"
                        // The reload runs as a separate coroutine in viewModelScope, so run()
                        // returns right after setting the message and does not wait for the
                        // comments to load.
                        viewModel.viewModelScope.launch {
                            LoadCommentsCoroutine(viewModel, postId, 0).run()
                        }
                    } else if (cloudResult3 is AuthError) {
                        AppLogger.e("CommunityViewModel", "API error: " + cloudResult3.message)
                        toastMessage.value = cloudResult3.message ?: "评论失败"
                    }
                } catch (e: Exception) {
                    toastMessage.value = "评论失败"
                }
            }

            1 -> {
                val reportMessage = viewModel._message
                try {
                    val apiClient2 = viewModel.cloudApiClient
                    // This branch uses the three-argument CommunityActionTask constructor, without
                    // the numeric argument that the other branches pass.
                    val cloudResult2 = apiClient2.runInIo(
                        CommunityActionTask(
                            postId,
                            content,
                            apiClient2
                        )
                    )
                    if (cloudResult2 is AuthSuccess<*>) {
                        reportMessage.value = "举报已提交"
                    } else if (cloudResult2 is AuthError) {
                        AppLogger.e("CommunityViewModel", "API error: " + cloudResult2.message)
                        reportMessage.value = cloudResult2.message ?: "举报失败"
                    }
                } catch (e: Exception) {
                    reportMessage.value = "举报失败"
                }
            }

            2 -> {
                val commentReportMessage = viewModel._message
                try {
                    val apiClient3 = viewModel.cloudApiClient
                    val cloudResult5 = apiClient3.runInIo(
                        CommunityActionTask(
                            postId,
                            2,
                            content,
                            apiClient3
                        )
                    )
                    if (cloudResult5 is AuthSuccess<*>) {
                        commentReportMessage.value = "举报已提交"
                    } else if (cloudResult5 is AuthError) {
                        // This branch passes the error's message through as it is and writes no
                        // log entry.
                        commentReportMessage.value = cloudResult5.message
                    }
                } catch (e: Exception) {
                    // The exception's own message is shown here, and the fixed text is used only
                    // when that message is null.
                    commentReportMessage.value = e.message ?: "举报失败"
                }
            }

            else -> {
                // Reached for any caseIndex outside 0 to 2, and it always passes 5 as the task's
                // numeric argument.
                val voteMessage = viewModel._message
                try {
                    val apiClient4 = viewModel.cloudApiClient
                    val cloudResult4 = apiClient4.runInIo(
                        CommunityActionTask(postId, 5, content, apiClient4)
                    )
                    if (cloudResult4 is AuthSuccess<*>) {
                        // On success no toast is set; the module detail is reloaded with the new
                        // vote.
                        viewModel.loadModuleDetail(postId)
                    } else if (cloudResult4 is AuthError) {
                        AppLogger.e("CommunityViewModel", "API error: " + cloudResult4.message)
                        voteMessage.value = cloudResult4.message ?: "投票失败"
                    }
                } catch (e: Exception) {
                    voteMessage.value = "投票失败"
                }
            }
        }
    }
}
