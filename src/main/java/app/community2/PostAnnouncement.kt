/*
 * Creates an announcement for one app by sending its fields as a JSON POST with a bearer token. On
 * success it returns an Announcement built from the submitted fields plus the server-assigned id,
 * and otherwise an AuthError with the parsed failure message. The request runs through the
 * blocking execute() call inside invoke.
 */
package app.community2

import androidx.recyclerview.widget.b_2
import app.auth.AuthError
import app.auth.AuthResult
import app.auth.AuthSuccess
import app.util.buildAuthPath
import app.util.parseJsonMember
import app.util.putEncodedValue
import com.google.gson.JsonObject

class PostAnnouncement(
    private val appId: Int,
    private val apiClient: CloudApiClient,
    private val title: String,
    private val content: String,
    private val type: String,
    private val isPinned: Boolean,
) {
    suspend operator fun invoke(token: String): AuthResult<Announcement> {
        val body = JsonObject().apply {
            addProperty("title", title)
            addProperty("content", content)
            addProperty("type", type)
            w(isPinned, "is_pinned")
        }
        val headers = b_2(1)
        headers.w("Authorization", buildAuthPath("https://api.appstore.example/api/v1/app-store/apps/", appId, "/announcements", headers = headers, prefix = "Bearer ").append(token).toString())
        val request = putEncodedValue(body.toString(), apiClient.jsonMediaType, headers, "POST")
        val response = apiClient.httpClient.newCall(request).execute()
        val raw = response.body?.string() ?: ""
        return if (response.isSuccessful) {
            val data = parseJsonMember(raw, "data")
            // Apart from id, the result echoes the constructor's values rather than what the
            // server stored.
            AuthSuccess(Announcement(
                id = data.get("id")?.asInt ?: 0,
                appId = appId, title = title, content = content, type = type,
                true, isPinned, null, null, 0,
            ))
        } else {
            // Any non-2xx status passes its code and raw body to parseErrorMessage.
            AuthError(CloudApiClient.parseErrorMessage(response.code, raw))
        }
    }
}
