/*
 * Two authenticated POST calls send JSON bodies: one adds a member to a team and one reports a
 * module. Both run inside safeCall, which passes in the token and executes the request
 * synchronously. A successful status maps to AuthSuccess(Unit). Any other status becomes an
 * AuthError built from the status code and the response body.
 */
package app.community2

import com.google.gson.JsonObject
import app.auth.AuthResult
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * teamId is joined into the path, e.g. 7 gives ".../teams/7/members". username and role go into
 * the body unchanged.
 */
suspend fun CloudApiClient.addTeamMember(teamId: Int, username: String, role: String): AuthResult<Unit> {
    return safeCall { token ->
        var errorMessage = ""
        val jsonBody = JsonObject().apply {
            addProperty("username", username)
            addProperty("role", role)
        }
        val request = Request.Builder()
            .url("https://api.community-backend.example/api/v1/teams/" + teamId + "/members")
            .addHeader("Authorization", "Bearer $token")
            .post(jsonBody.toString().toRequestBody(jsonMediaType))
            .build()
        val response = httpClient.newCall(request).execute()
        // A missing body falls back to errorMessage, so the error parser still receives a string.
        val body = response.body?.string() ?: errorMessage
        if (response.isSuccessful) {
            AuthResult.AuthSuccess(Unit)
        } else {
            AuthResult.AuthError(parseErrorMessage(response.code, body))
        }
    }
}

suspend fun CloudApiClient.reportModule(moduleId: Int, reason: String, description: String?): AuthResult<Unit> {
    return safeCall { token ->
        var errorMessage = ""
        // description is added only when non-null, so the body leaves the field out rather than
        // sending null.
        val jsonBody = JsonObject().apply { addProperty("module_id", moduleId); addProperty("reason", reason); if (description != null) addProperty("description", description) }
        val request = Request.Builder().url("https://api.community-backend.example/api/v1/community/reports").addHeader("Authorization", "Bearer $token").post(jsonBody.toString().toRequestBody(jsonMediaType)).build()
        val response = httpClient.newCall(request).execute()
        val body = response.body?.string() ?: errorMessage
        if (response.isSuccessful) AuthResult.AuthSuccess(Unit) else AuthResult.AuthError(parseErrorMessage(response.code, body))
    }
}
