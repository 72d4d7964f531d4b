package app.community2

import app.auth.AuthError
import app.auth.AuthResult
import app.auth.AuthSuccess
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.t_2
import okhttp3.CacheControl
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.net.URLEncoder
import com.brimevo.core.i18n.Strings

// Request bodies behind CloudApiClient's public calls, and its parse helpers for minified JSON.

private const val BASE = "https://api.community.example/api/v1"

fun CloudApiClient.parsePost(t: t_2?): CommunityPostItem = parsePost(t!!.j)

fun CloudApiClient.parseComment(t: t_2): CommentNode = parseComment(t.j)

fun CloudApiClient.parseTeamBadges(t: t_2): List<TeamBadge> = parseTeamBadges(t.j)

fun CloudApiClient.parseExtension(t: t_2?): CommunityItem = parseExtension(t?.j)

fun CloudApiClient.parseAppModule(t: t_2): AppStoreItem = parseAppModule(t.j)

fun CloudApiClient.parseErrorMessage(code: Int, body: String): String = CloudApiClient.parseErrorMessage(code, body)

/** Runs [block] with the stored access token; without one, or on a network failure, gives an error. */
suspend fun <T> CloudApiClient.safeCall(block: suspend (String) -> AuthResult<T>): AuthResult<T> {
    val token = tokenManager.getAccessToken() ?: return AuthError("未登录")
    return try {
        block(token)
    } catch (e: Exception) {
        AuthError("网络错误: ${e.message}")
    }
}

internal suspend fun CloudApiClient.fetchUserProfileBody(userId: Int) = CloudApiCall(userId, this).fetchUserProfile()

/** GET: the body's "data" object, or an error with the server's message. */
private fun CloudApiClient.getData(url: String, fresh: Boolean = false): AuthResult<JsonObject?> = try {
    val builder = Request.Builder().url(url).get()
    if (fresh) builder.cacheControl(CacheControl.FORCE_NETWORK)
    tokenManager.getAccessToken()?.let { builder.header("Authorization", "Bearer $it") }
    val response = httpClient.newCall(builder.build()).execute()
    val body = response.body?.string() ?: ""
    if (response.isSuccessful) AuthSuccess(JsonParser.parseString(body).asJsonObject.getAsJsonObject("data"))
    else AuthError(CloudApiClient.parseErrorMessage(response.code, body))
} catch (e: Exception) {
    AuthError("Network error: ${e.message}")
}

private fun <T> AuthResult<JsonObject?>.mapList(key: String, parse: (JsonObject) -> T): AuthResult<List<T>> = when (this) {
    is AuthSuccess -> AuthSuccess(value?.getAsJsonArray(key)?.map { parse(it.asJsonObject) } ?: emptyList())
    is AuthError -> this
}

private fun enc(query: String?) = if (query.isNullOrBlank()) "" else "&search=" + URLEncoder.encode(query, "UTF-8")

internal fun CloudApiClient.fetchRankingBody(id: Int, page: Int, size: Int): AuthResult<List<TeamRankingItem>> =
    getData("$BASE/teams/$id/ranking?page=$page&size=$size").mapList("ranking") { o ->
        TeamRankingItem(
            o.get("rank")?.asInt ?: 0, o.get("member_id")?.asInt ?: 0, o.get("user_id")?.asInt ?: 0,
            o.get("username")?.asString ?: "?", o.get("display_name")?.takeUnless { it.isJsonNull }?.asString,
            o.get("avatar_url")?.takeUnless { it.isJsonNull }?.asString, o.get("role")?.asString ?: "viewer",
            o.get("contribution")?.asInt ?: 0,
        )
    }

internal fun CloudApiClient.fetchRecommendedBody(id: Int, page: Int, size: Int): AuthResult<List<AppStoreItem>> =
    getData("$BASE/app-store/apps/$id/recommended?page=$page&size=$size").mapList("apps") { parseAppModule(it) }

internal fun CloudApiClient.fetchTrendingBody(limit: Int): AuthResult<List<CommunityPostItem>> =
    getData("$BASE/community/posts/trending?limit=$limit").mapList("posts") { parsePost(it) }

internal fun CloudApiClient.fetchItemsBody(page: Int, size: Int, query: String?): AuthResult<List<AppStoreItem>> =
    getData("$BASE/app-store/apps?page=$page&size=$size${enc(query)}").mapList("apps") { parseAppModule(it) }

internal fun CloudApiClient.fetchModuleBody(page: Int, sort: String, order: String, query: String?): AuthResult<List<CommunityItem>> =
    getData("$BASE/modules?page=$page&size=20&sort=$sort&order=$order${enc(query)}").mapList("modules") { parseExtension(it) }

internal fun CloudApiClient.fetchModulesByDownloadsBody(size: Int, timeoutSeconds: Int, query: String?): AuthResult<Pair<List<CommunityItem>, Int>> {
    val url = "$BASE/modules?page=1&size=$size&sort=downloads&order=desc${enc(query)}"
    return try {
        val call = httpClient.newCall(Request.Builder().url(url).get().build())
        call.timeout().timeout(timeoutSeconds.toLong(), java.util.concurrent.TimeUnit.SECONDS)
        call.execute().use { response ->
            val body = response.body?.string() ?: ""
            if (!response.isSuccessful) return AuthError(CloudApiClient.parseErrorMessage(response.code, body))
            val data = JsonParser.parseString(body).asJsonObject.getAsJsonObject("data")
            AuthSuccess(Pair(data.getAsJsonArray("modules").map { parseExtension(it.asJsonObject) }, data.get("total")?.asInt ?: 0))
        }
    } catch (e: Exception) {
        AuthError("Network error: ${e.message}")
    }
}

internal fun CloudApiClient.uploadModuleBody(
    name: String, description: String, category: String, version: String, versionCode: Int, type: Int,
): AuthResult<CommunityItem> = postModule(
    JsonObject().apply {
        addProperty("name", name)
        addProperty("description", description)
        addProperty("category", category)
        addProperty("version_name", version)
        addProperty("version_code", versionCode)
        addProperty("type", type)
    }
)

/** POSTs a module's fields to /modules; the created module, or the server's error. */
private fun CloudApiClient.postModule(json: JsonObject): AuthResult<CommunityItem> = try {
    val request = Request.Builder().url("$BASE/modules")
        .header("Authorization", "Bearer ${tokenManager.getAccessToken()}")
        .post(json.toString().toRequestBody(jsonMediaType)).build()
    val response = httpClient.newCall(request).execute()
    val body = response.body?.string() ?: ""
    if (response.isSuccessful) AuthSuccess(parseExtension(JsonParser.parseString(body).asJsonObject.getAsJsonObject("data")))
    else AuthError(CloudApiClient.parseErrorMessage(response.code, body))
} catch (e: Exception) {
    AuthError("Network error: ${e.message}")
}

/**
 * Publishes an extension module to the market: its fields and share code, the tags one comma-joined string
 * (CloudViewModel's publish, MultiTaskCoroutine 27).
 */
fun CloudApiClient.publishModule(
    name: String, description: String, icon: String, category: String, tags: String, versionName: String,
    versionCode: Int, shareCode: String,
): AuthResult<CommunityItem> = postModule(
    JsonObject().apply {
        addProperty("name", name)
        addProperty("description", description)
        addProperty("icon", icon)
        addProperty("category", category)
        addProperty("tags", tags)
        addProperty("version_name", versionName)
        addProperty("version_code", versionCode)
        addProperty("share_code", shareCode)
    }
)

/** Runs [block] on the IO dispatcher as an [app.net.ApiResult]: its data, or its (or a thrown failure's) message. */
suspend fun <T> CloudApiClient.safeApiCall(block: suspend () -> AuthResult<T>): app.net.ApiResult<T> =
    kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
        try {
            when (val result = block()) {
                is AuthSuccess -> app.net.ApiResult.Success(result.value)
                is AuthError -> app.net.ApiResult.Error(result.message)
            }
        } catch (e: Exception) {
            app.net.ApiResult.Error("Network error: ${e.message}")
        }
    }

/** The community users whose name contains [query], as the user search (MultiTaskCoroutine 28) reads them. */
suspend fun CloudApiClient.searchUsers(query: String): app.net.ApiResult<List<CommunityUserProfile>> =
    safeApiCall { when (val result = loadProfile(query)) { is AuthSuccess -> AuthSuccess(result.value.entries); is AuthError -> result } }

/** A team as the server answers it; absent fields fall back to no description, owner "?" and one member. */
private fun parseTeam(o: JsonObject): TeamItem {
    fun text(key: String) = o.get(key)?.takeUnless { it.isJsonNull }?.asString
    return TeamItem(
        o.get("id")?.asInt ?: 0, text("name") ?: "", text("description"), text("owner_name") ?: "?",
        o.get("owner_id")?.asInt ?: 0, o.get("member_count")?.asInt ?: 1, o.get("pending_requests")?.asInt ?: 0,
        o.get("is_public")?.asBoolean ?: true, text("created_at"),
    )
}

/** The teams the signed-in account belongs to. */
internal fun CloudApiClient.fetchMyTeamsBody(): AuthResult<List<TeamItem>> = getData("$BASE/teams").mapList("teams") { parseTeam(it) }

/** Answers a join request of team [teamId] with [action] ("approve" or "reject", the request row's ApprovalActions). */
internal fun CloudApiClient.answerJoinRequestBody(token: String, teamId: Int, requestId: Int?, action: String): AuthResult<Unit> {
    val request = Request.Builder().url("$BASE/teams/$teamId/join-requests/$requestId")
        .header("Authorization", "Bearer $token")
        .post(JsonObject().apply { addProperty("action", action) }.toString().toRequestBody(jsonMediaType)).build()
    val response = httpClient.newCall(request).execute()
    val body = response.body?.string() ?: ""
    return if (response.isSuccessful) AuthSuccess(Unit) else AuthError(CloudApiClient.parseErrorMessage(response.code, body))
}

/** One page of the community feed; empty when it cannot be had. [forceRefresh] skips the HTTP cache. */
internal fun CloudApiClient.fetchPostsBody(page: Int, forceRefresh: Boolean): List<CommunityPostItem> =
    (getData("$BASE/community/posts?page=$page&size=20", forceRefresh).mapList("posts") { parsePost(it) } as? AuthSuccess)?.value ?: emptyList()

/**
 * The posts related to post [postId]: those sharing its first tag, itself left out (the post page's
 * list; guess from the name).
 */
internal suspend fun CloudApiClient.relatedPostsBody(postId: Int): AuthResult<List<CommunityPostItem>> {
    val post = when (val r = CloudApiCall(postId, this).fetchPost()) {
        is AuthSuccess -> r.value
        is AuthError -> return r
    }
    val tag = post.tags.firstOrNull() ?: return AuthSuccess(emptyList())
    return when (val r = getData("$BASE/community/posts?page=1&size=20&tag=" + URLEncoder.encode(tag, "UTF-8")).mapList("posts") { parsePost(it) }) {
        is AuthSuccess -> AuthSuccess(r.value.filter { it.id != postId })
        is AuthError -> r
    }
}

internal suspend fun CloudApiClient.fetchModuleDetailBody(moduleId: Int): CommunityModuleDetail? =
    (CloudApiCall(moduleId, this).getStoreModuleById() as? AuthSuccess)?.value?.let {
        CommunityModuleDetail(it.id, it.name, it.description, it.icon, it.category, it.tags, it.versionName, it.downloads,
            it.rating, it.ratingCount, it.isFeatured, it.authorName, it.shareCode, it.createdAt)
    }

internal fun CloudApiClient.fetchNotificationsBody(): List<NotificationItem> =
    (getData("$BASE/notifications?page=1&size=50").mapList("notifications") { o ->
        fun text(key: String) = o.get(key)?.takeUnless { it.isJsonNull }?.asString
        NotificationItem(
            o.get("id")?.asInt ?: 0, text("type") ?: "system", text("title"), text("content"), text("ref_type"),
            o.get("ref_id")?.takeUnless { it.isJsonNull }?.asInt, o.get("actor_id")?.takeUnless { it.isJsonNull }?.asInt,
            o.get("is_read")?.asBoolean ?: false, text("created_at"),
        )
    } as? AuthSuccess)?.value ?: emptyList()

/**
 * The signed-in account's saved posts, then its saved store modules and apps (the answer's `modules`, each of its
 * `module_type`), as the favorites list's rows.
 */
internal fun CloudApiClient.fetchFavoritesBody(): AuthResult<List<model.CommunityPost>> {
    val answer = getData("$BASE/community/favorites?page=1&size=50")
    val items = (answer.mapList("modules") { o ->
        val item = parseExtension(o)
        model.CommunityPost(
            item.id, item.name, item.description, item.authorName, o.getAsJsonObject("author")?.get("is_developer")?.asBoolean ?: false,
            item.createdAt?.let { app.community.ui2.CommunityScreens.formatRelativeTime(it) },
            item.likeCount, o.get("comment_count")?.asInt ?: 0, item.moduleType,
        )
    } as? AuthSuccess)?.value ?: emptyList()
    return when (val posts = answer.mapList("posts") { o ->
        val post = parsePost(o)
        model.CommunityPost(
            post.id, post.content, null, post.authorDisplayName ?: post.authorUsername, post.authorIsDeveloper,
            post.createdAt?.let { app.community.ui2.CommunityScreens.formatRelativeTime(it) },
            post.likeCount, post.commentCount,
        )
    }) {
        is AuthSuccess -> AuthSuccess(posts.value + items)
        is AuthError -> posts
    }
}

/** The ids the signed-in account saved among its favorites' [key] ("posts" or "modules", the store's apps and modules). */
internal fun CloudApiClient.favoriteIds(key: String): Set<Int> =
    ((getData("$BASE/community/favorites?page=1&size=50").mapList(key) { it.get("id").asInt }) as? AuthSuccess)?.value?.toSet() ?: emptySet()

/** Saves post [postId] among the account's favorites; the answer is the saved label. */
internal fun CloudApiClient.favoritePost(postId: Int): AuthResult<String> = try {
    val request = Request.Builder().url("$BASE/community/posts/$postId/favorite")
        .header("Authorization", "Bearer ${tokenManager.getAccessToken()}")
        .post("".toRequestBody(jsonMediaType)).build()
    val response = httpClient.newCall(request).execute()
    val body = response.body?.string() ?: ""
    if (response.isSuccessful) AuthSuccess(Strings.communitySaved) else AuthError(CloudApiClient.parseErrorMessage(response.code, body))
} catch (e: Exception) {
    AuthError("Network error: ${e.message}")
}

internal fun CloudApiClient.fetchUnreadCountBody(): Int =
    (getData("$BASE/notifications/unread-count") as? AuthSuccess)?.value?.get("count")?.asInt ?: 0
