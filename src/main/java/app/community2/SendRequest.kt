package app.community2

import app.auth.AuthError
import app.auth.AuthResult
import app.auth.AuthSuccess
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlin.coroutines.Continuation
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * A review sent with the caller's token (run by [CloudApiClient.runInIo]): [kind] 1 rates the store app [targetId],
 * 2 the module [targetId], with [rating] stars and [content] (null sends the rating alone). Gives the saved review.
 */
class SendRequest(
    private val targetId: Int, private val api: CloudApiClient, private val rating: Int, private val content: String?,
    continuation: Continuation<*>?, private val kind: Int,
) {
    fun execute(token: String): AuthResult<Any> {
        val url = if (kind == 1) "https://api.appstore.example/api/v1/app-store/apps/$targetId/reviews"
            else "https://api.modules.example/api/v1/modules/$targetId/reviews"
        val json = JsonObject().apply { addProperty("rating", rating); addProperty("content", content) }
        val request = Request.Builder().url(url).header("Authorization", "Bearer $token")
            .post(json.toString().toRequestBody(api.jsonMediaType)).build()
        val response = api.httpClient.newCall(request).execute()
        val body = response.body?.string() ?: ""
        return if (response.isSuccessful) AuthSuccess(JsonParser.parseString(body).asJsonObject.getAsJsonObject("data") ?: JsonObject())
            else AuthError(CloudApiClient.parseErrorMessage(response.code, body))
    }
}
