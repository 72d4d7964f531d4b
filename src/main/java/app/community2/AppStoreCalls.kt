package app.community2

import app.auth.AuthError
import app.auth.AuthResult
import app.auth.AuthSuccess
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.soldezo.SoldeZoCoroutine
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/** One review of a store app: who wrote it, the stars given (1 to 5), the optional text, and the reviewer's tag and IP region when sent. */
data class AppReview(val id: Int, val username: String, val rating: Int, val content: String?, val createdAt: String?, val tag: String? = null, val ip: String? = null)

private fun JsonObject.text(key: String): String? = get(key)?.takeUnless { it.isJsonNull }?.asString

private fun JsonObject.toReview() = AppReview(get("id").asInt, text("username") ?: "?", get("rating").asInt, text("content"), text("created_at"), text("tag"), text("ip"))

/** Sends [body] with the stored token and gives the answer's "data" object, or the server's message. */
private suspend fun CloudApiClient.send(url: String, method: String, body: JsonObject?): AuthResult<JsonObject> = safeCall { token ->
    withContext(Dispatchers.IO) {
        val request = Request.Builder().url(url).header("Authorization", "Bearer $token")
            .method(method, body?.toString()?.toRequestBody(jsonMediaType)).build()
        val response = httpClient.newCall(request).execute()
        val text = response.body?.string() ?: ""
        if (response.isSuccessful) AuthSuccess(JsonParser.parseString(text).asJsonObject.getAsJsonObject("data") ?: JsonObject())
        else AuthError(CloudApiClient.parseErrorMessage(response.code, text))
    }
}

/** A store app's reviews, newest first, with the total count. */
suspend fun CloudApiClient.fetchAppReviews(appId: Int, page: Int, size: Int): AuthResult<Pair<List<AppReview>, Int>> =
    when (val result = send("https://api.appstore.example/api/v1/app-store/apps/$appId/reviews?page=$page&size=$size", "GET", null)) {
        is AuthSuccess -> AuthSuccess(result.value.getAsJsonArray("reviews").map { it.asJsonObject.toReview() } to result.value.get("total").asInt)
        is AuthError -> result
    }

/** One page of an item's reviews ([items]) and how many it has in all ([total]). */
data class ReviewPage(val items: List<AppReview>, val total: Int)

private suspend fun CloudApiClient.reviewPage(url: String): Result<ReviewPage> = when (val result = send(url, "GET", null)) {
    is AuthSuccess -> Result.success(ReviewPage(result.value.getAsJsonArray("reviews").map { it.asJsonObject.toReview() }, result.value.get("total").asInt))
    is AuthError -> Result.failure(Exception(result.message))
}

/** A page of a store app's reviews, newest first, with the total count. */
suspend fun CloudApiClient.fetchAppReviewPage(appId: Int, page: Int, size: Int): Result<ReviewPage> =
    reviewPage("https://api.appstore.example/api/v1/app-store/apps/$appId/reviews?page=$page&size=$size")

/** A page of a module's reviews, newest first, with the total count. */
suspend fun CloudApiClient.fetchModuleReviews(moduleId: Int, page: Int, size: Int): Result<ReviewPage> =
    reviewPage("https://api.modules.example/api/v1/modules/$moduleId/reviews?page=$page&size=$size")

/** A store app as the server has it now. */
suspend fun CloudApiClient.fetchStoreApp(appId: Int): Result<AppStoreItem> =
    withContext(Dispatchers.IO) { CloudApiCall(appId, this@fetchStoreApp).fetchStoreApp() }

/** A store app's download links (`apk_url_github`, `apk_url_gitee`, ...); counts a download. */
suspend fun CloudApiClient.fetchDownloadUrls(appId: Int): Result<Map<String, String?>> =
    withContext(Dispatchers.IO) { CloudApiCall(appId, this@fetchDownloadUrls).downloadStoreApp() }

/** Sends an edit of a store app's announcement (title, text, type, active and pinned flags); gives it as stored. */
suspend fun CloudApiClient.updateAnnouncement(announcement: Announcement): AuthResult<Announcement> =
    when (val result = send("https://api.appstore.example/api/v1/app-store/apps/${announcement.appId}/announcements/${announcement.id}", "PUT",
        JsonObject().apply {
            addProperty("title", announcement.title); addProperty("content", announcement.content); addProperty("type", announcement.type)
            addProperty("is_active", announcement.isActive); addProperty("is_pinned", announcement.isPinned)
        })) {
        is AuthSuccess -> AuthSuccess(announcement.copy(
            title = result.value.text("title") ?: announcement.title, content = result.value.text("content") ?: announcement.content,
            type = result.value.text("type") ?: announcement.type, isActive = result.value.get("is_active")?.asBoolean ?: announcement.isActive,
            isPinned = result.value.get("is_pinned")?.asBoolean ?: announcement.isPinned,
        ))
        is AuthError -> result
    }

/** Removes a store app's announcement. */
suspend fun CloudApiClient.deleteAnnouncement(appId: Int, announcementId: Int): AuthResult<Unit> =
    when (val result = send("https://api.appstore.example/api/v1/app-store/apps/$appId/announcements/$announcementId", "DELETE", null)) {
        is AuthSuccess -> AuthSuccess(Unit)
        is AuthError -> result
    }

/** Rates a store app with [rating] stars and an optional text (a blank text is sent as none). */
suspend fun CloudApiClient.reviewApp(appId: Int, rating: Int, content: String?): AuthResult<AppReview> =
    when (val result = send("https://api.appstore.example/api/v1/app-store/apps/$appId/reviews", "POST",
        JsonObject().apply { addProperty("rating", rating); addProperty("content", content?.takeIf { it.isNotBlank() }) })) {
        is AuthSuccess -> AuthSuccess(result.value.toReview())
        is AuthError -> result
    }

/** Publishes a module to the store: its fields and share code (the module itself); gives the created store entry. */
suspend fun CloudApiClient.publishModule(
    name: String, description: String, icon: String?, shareCode: String, tags: String?, repoUrl: String?, versionCode: Int, versionName: String,
): AuthResult<CommunityItem> =
    when (val result = send("https://api.modules.example/api/v1/modules", "POST", JsonObject().apply {
        addProperty("name", name); addProperty("description", description); addProperty("icon", icon)
        addProperty("share_code", shareCode); addProperty("tags", tags); addProperty("repo_url", repoUrl)
        addProperty("version_code", versionCode); addProperty("version_name", versionName)
    })) {
        is AuthSuccess -> AuthSuccess(parseExtension(result.value))
        is AuthError -> result
    }

/** Links a published store entry (app or module) to a team with its contributors (the first commit's request, [SoldeZoCoroutine]). */
suspend fun CloudApiClient.linkTeam(itemId: Int, contributors: List<ContributorInput>, teamId: Int): AuthResult<Unit> = safeCall { token ->
    withContext(Dispatchers.IO) { SoldeZoCoroutine().postContributors(itemId, teamId, this@linkTeam, token, ArrayList(contributors)) }
}
