package app.task

import app.auth.AuthError
import app.auth.AuthResult
import app.auth.AuthSuccess
import app.community2.CloudApiClient
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import kotlin.coroutines.Continuation

/**
 * Posts a new announcement (title, text, type) on the store app [appId] (guess: the three texts of the store app's
 * dialog are an announcement's, as `updateAnnouncement` edits them).
 */
class AppStoreItemRequest(
    private val appId: Int,
    private val api: CloudApiClient,
    private val title: String,
    private val content: String,
    private val type: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) {
    /** Sends it with the given access token; the announcement as stored, or the server's message. */
    suspend fun execute(token: String): AuthResult<Any> = withContext(Dispatchers.IO) {
        val json = JsonObject().apply {
            addProperty("title", title); addProperty("content", content); addProperty("type", type)
        }
        val request = Request.Builder().url("https://api.appstore.example/api/v1/app-store/apps/$appId/announcements")
            .header("Authorization", "Bearer $token").post(json.toString().toRequestBody(api.jsonMediaType)).build()
        val response = api.httpClient.newCall(request).execute()
        val body = response.body?.string() ?: ""
        if (response.isSuccessful) AuthSuccess(JsonParser.parseString(body).asJsonObject.get("data") ?: JsonObject())
        else AuthError(CloudApiClient.parseErrorMessage(response.code, body))
    }
}
