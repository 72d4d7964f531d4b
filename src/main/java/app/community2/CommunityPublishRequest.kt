package app.community2

import app.auth.AuthResult
import kotlin.coroutines.Continuation

/** A community post to publish: its text, tags, media and app links, sent by [CommunityBackgroundTask.publishPost]. */
class CommunityPublishRequest(
    private val api: CloudApiClient,
    private val content: String,
    private val tags: List<*>,
    private val media: ArrayList<*>,
    private val appLinks: List<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun execute(token: String): AuthResult<Any> = CommunityBackgroundTask().publishPost(
        token, content, tags.map { it.toString() }, media as ArrayList<PostMediaInput>, appLinks as List<PostAppLinkInput>, api
    )
}
