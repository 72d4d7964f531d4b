/*
 * Posts a store app's update configuration to the cloud API using the values captured at
 * construction. submit sends the request with the caller's token and, on success, returns an
 * UpdateConfig built from those same values rather than from the response.
 */
package app.community2

import androidx.recyclerview.widget.b_2
import app.auth.AuthError
import app.auth.AuthResult
import app.auth.AuthSuccess
import app.network.RequestSupport
import com.google.gson.JsonObject

/**
 * Sends the update configuration of a store app.
 * 提交商店应用的更新配置
 */
class UpdateConfigJob(
    private val appId: Int,
    private val api: CloudApiClient,
    private val versionName: String,
    private val versionCode: Int,
    private val title: String,
    private val content: String,
    private val sourceAppId: Int?,
    private val forceUpdate: Boolean,
    private val templateId: String?,
) {
    /** Posts the configuration with the given access token. */
    suspend fun submit(token: String): AuthResult<UpdateConfig> {
        // source_app_id is sent only when it is non-null, while template_id is added even when it
        // is null. min_version_code is always 0.
        val json = JsonObject().apply { addProperty("version_name", versionName); addProperty("version_code", versionCode); addProperty("title", title); addProperty("content", content);
            sourceAppId?.let { addProperty("source_app_id", it) }; w(forceUpdate, "is_force_update");
            addProperty("min_version_code", 0); addProperty("template_id", templateId) }
        val builder = b_2(1)
        builder.w(
            "Authorization",
            RequestSupport.applyUrl("https://api.cloud-service.example/api/v1/app-store/apps/", appId, "/update-config", builder, "Bearer ")
                .append(token).toString()
        )
        val req = RequestSupport.buildRequest(json.toString(), api.jsonMediaType, builder, "POST")
        val resp = api.httpClient.newCall(req).execute()
        val body = resp.body?.string() ?: ""
        return if (resp.isSuccessful) {
            // The body of a successful response is never parsed: id and the last numeric field are
            // 0, the other unknown fields are null, and the final flag is true.
            val data = UpdateConfig(0, appId, versionName, versionCode, title, content, null, sourceAppId, null, forceUpdate, 0, templateId, true)
            AuthSuccess(data)
        } else AuthError(CloudApiClient.parseErrorMessage(resp.code, body))
    }
}
