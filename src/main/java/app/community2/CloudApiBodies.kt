package app.community2

import app.auth.AuthError
import app.auth.AuthResult
import app.auth.AuthSuccess
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.t_2
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.net.URLEncoder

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
private fun CloudApiClient.getData(url: String): AuthResult<JsonObject?> = try {
    val builder = Request.Builder().url(url).get()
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

internal fun CloudApiClient.uploadModuleBody(
    name: String, description: String, category: String, version: String, versionCode: Int, type: Int,
): AuthResult<CommunityItem> = try {
    val json = JsonObject().apply {
        addProperty("name", name)
        addProperty("description", description)
        addProperty("category", category)
        addProperty("version_name", version)
        addProperty("version_code", versionCode)
        addProperty("type", type)
    }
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
