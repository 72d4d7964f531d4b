package app.community2

import androidx.recyclerview.widget.b_2
import app.auth.AuthError
import app.auth.AuthResult
import app.auth.AuthSuccess
import app.network.RequestSupport
import com.google.gson.JsonObject

/**
 * Sends an edit of a store app's listing (name, description, category, featured flag).
 */
class UpdateItemTask(
    private val appId: Int,
    private val api: CloudApiClient,
    private val name: String?,
    private val description: String?,
    private val category: String?,
    private val featured: Boolean,
    private val extra: String?,
) {
    /** Posts the edit with the given access token; null fields are left out. */
    suspend fun execute(token: String): AuthResult<Any> {
        val json = JsonObject().apply {
            name?.let { addProperty("name", it) }; description?.let { addProperty("description", it) }
            category?.let { addProperty("category", it) }; addProperty("is_featured", featured)
            extra?.let { addProperty("extra", it) }
        }
        val builder = b_2(1)
        builder.w(
            "Authorization",
            RequestSupport.applyUrl("https://api.cloud-service.example/api/v1/app-store/apps/", appId, "", builder, "Bearer ")
                .append(token).toString()
        )
        val req = RequestSupport.buildRequest(json.toString(), api.jsonMediaType, builder, "PUT")
        val resp = api.httpClient.newCall(req).execute()
        val body = resp.body?.string() ?: ""
        return if (resp.isSuccessful) AuthSuccess(body) else AuthError(CloudApiClient.parseErrorMessage(resp.code, body))
    }
}
