package app.ui6

import app.auth.AuthError
import app.auth.AuthSuccess
import app.community.ui4.PendingMedia
import app.community2.CommunityBackgroundTask
import app.community2.PostAppLinkInput
import app.community2.PostMediaInput
import app.community2.safeCall
import app.ui.actions.PostCallbacks
import app.ui.compose3.stringNotify
import com.brimevo.core.i18n.Strings
import com.brimevo.ui.viewmodel.CommunityViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The create-post sheet's publish click, with the checks of the first commit's submit click (`AppSetupTask` kind 6,
 * pending with its merged class): blank text does nothing, no tag chosen only tells so ([stringNotify] 16), and only
 * images that finished uploading go with the post. The post goes out through [CommunityBackgroundTask.publishPost];
 * once published the sheet's fields are cleared, the sheet closes and the feed reloads.
 */
class SubmitPostAction(
    private val scope: CoroutineScope, private val draftText: a1.g1_2, private val selectedTags: a1.g1_2,
    private val host: x0.d8_2, private val imageUris: a1.g1_2, private val viewModel: CommunityViewModel,
    private val callbacks: PostCallbacks, private val isPosting: a1.g1_2, private val attachments: a1.g1_2,
) : () -> Unit {
    override fun invoke() {
        val text = draftText.value as String
        if (text.isBlank()) return
        val tags = (selectedTags.value as Set<*>).map { it as String }
        if (tags.isEmpty()) {
            scope.launch(block = stringNotify(host, 16))
            return
        }
        val media = (imageUris.value as List<*>).mapNotNull { (it as PendingMedia).uploadedUrl }.mapTo(ArrayList()) { PostMediaInput(urlGithub = it) }
        @Suppress("UNCHECKED_CAST")
        val links = attachments.value as List<PostAppLinkInput>
        val client = viewModel.cloudApiClient
        isPosting.value = true
        scope.launch {
            val result = client.safeCall { token ->
                withContext(Dispatchers.IO) { CommunityBackgroundTask().publishPost(token, text, tags, media, links, client) }
            }
            isPosting.value = false
            when (result) {
                is AuthSuccess -> {
                    draftText.value = ""
                    selectedTags.value = emptySet<String>()
                    imageUris.value = emptyList<PendingMedia>()
                    attachments.value = emptyList<PostAppLinkInput>()
                    callbacks.closeSheet()
                    viewModel.reloadAll(true)
                    host.showSnackbar(Strings.communityPostSuccess)
                }
                is AuthError -> host.showSnackbar(
                    if (client.tokenManager.getAccessToken() == null) Strings.communityLoginToPost else "${Strings.communityPublishFailed}: ${result.message}",
                )
            }
        }
    }
}
