package cloud

import app.community2.CloudApiClient
import app.net.ApiResult
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import kotlin.coroutines.Continuation

/** A store module as the module page's like, report and list calls take it (its [CommunityItem.id]). */
typealias CloudItem = app.community2.CommunityItem

/** A like toggle's answer: whether it is on now, and the new count. */
data class ToggleResult(val enabled: Boolean, val count: Int)

/** One page of a list and the list's full size. */
data class PagedResult(val items: List<JsonObject>, val total: Int)

internal const val CLOUD_BASE = "https://api.community.example/api/v1"

/**
 * One signed request to the cloud API for the item or entry [id], given the access token (run through
 * [CloudApiClient.withAuth], which refreshes the token on an "HTTP 401" error). Kinds (which call each is: guess,
 * from what its caller stores): 8 a module's comments, 11 whether this user likes an app, 15 the modules
 * recommended beside a module, 16 like/unlike a module, 17 like/unlike an app.
 */
class CloudCall(
    private val id: Int,
    private val client: CloudApiClient,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int
) : suspend (String) -> Any? {

    override suspend fun invoke(token: String): Any? = when (kind) {
        8 -> cloudRequest(client, token, "GET", "$CLOUD_BASE/community/modules/$id/comments", null) { data ->
            data.getAsJsonArray("comments")?.map { client.parseComment(it.asJsonObject) } ?: emptyList<Any>()
        }
        11 -> cloudRequest(client, token, "GET", "$CLOUD_BASE/app-store/apps/$id/like", null) { it.get("liked")?.asBoolean ?: false }
        15 -> cloudRequest(client, token, "GET", "$CLOUD_BASE/modules/$id/recommended", null) { data ->
            (data.getAsJsonArray("modules") ?: data.getAsJsonArray("apps"))?.map { client.parseExtension(it.asJsonObject) } ?: emptyList<Any>()
        }
        16 -> cloudRequest(client, token, "POST", "$CLOUD_BASE/modules/$id/like", JsonObject()) { toggle(it) }
        else -> cloudRequest(client, token, "POST", "$CLOUD_BASE/app-store/apps/$id/like", JsonObject()) { toggle(it) }
    }

    private fun toggle(data: JsonObject) = ToggleResult(data.get("liked")?.asBoolean ?: false, data.get("like_count")?.asInt ?: 0)
}

/** A report of module [id] with its [reason] and [description], given the access token. */
class ReportCall(
    private val client: CloudApiClient,
    private val id: Int,
    private val reason: String,
    private val description: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (String) -> Any? {
    override suspend fun invoke(token: String): Any? {
        val body = JsonObject()
        body.addProperty("reason", reason)
        body.addProperty("description", description)
        return cloudRequest(client, token, "POST", "$CLOUD_BASE/modules/$id/report", body) { it }
    }
}

/**
 * Sends one request with the bearer [token]; a success gives the body's "data" read by [read], a failure an
 * error "HTTP <code>: <server message>" (the refresh path looks for "HTTP 401").
 */
internal fun <T> cloudRequest(
    client: CloudApiClient, token: String, method: String, url: String, body: JsonObject?, read: (JsonObject) -> T
): ApiResult<T> {
    val request = Request.Builder().url(url).header("Authorization", "Bearer $token")
        .method(method, body?.toString()?.toRequestBody(client.jsonMediaType))
        .build()
    val response = client.httpClient.newCall(request).execute()
    val text = response.body?.string() ?: ""
    if (!response.isSuccessful) {
        return ApiResult.Error("HTTP " + response.code + ": " + CloudApiClient.parseErrorMessage(response.code, text))
    }
    val root = JsonParser.parseString(text).asJsonObject
    return ApiResult.Success(read(root.getAsJsonObject("data") ?: JsonObject()))
}
