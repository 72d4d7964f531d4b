/*
 * Talks to the cloud API over OkHttp with JSON bodies and turns the answers into AuthResult values
 * and UserProfile objects. When tokens need renewing, refreshSession reads the stored refresh
 * token and posts it on the IO dispatcher. On success it saves the new pair through tokenManager
 * and then reruns the caller's retry lambda. A failed refresh clears tokenManager instead. Error
 * bodies are reduced to one message, and profile JSON is read field by field, with defaults for
 * absent values.
 */
package app.auth

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class UserRepository(internal val tokenManager: TokenManager) {

    private val gson = Gson()

    private val jsonMediaType = "application/json; charset=utf-8".toMediaType()

    /**
     * Connect, read and write are each capped at 15 seconds, so a stalled refresh ends up in
     * requestTokenRefresh's catch as the network error.
     */
    internal val httpClient = okhttp3.b0_2(OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(15, TimeUnit.SECONDS)
        .writeTimeout(15, TimeUnit.SECONDS))

    /** [refreshSession] in the explicit-continuation form the profile fetch's compiled body calls. */
    @JvmName("refreshSessionFrom")
    internal fun refreshSession(retryRequest: suspend () -> AuthResult<UserProfile>, continuation: Continuation<Any?>): Any? {
        val call: suspend () -> Any? = { refreshSession(retryRequest) }
        // Returns the result directly when the call finishes without suspending; otherwise it
        // returns COROUTINE_SUSPENDED and later resumes continuation.
        return call.startCoroutineUninterceptedOrReturn(continuation)
    }

    // Refreshes the tokens and retries the request; on failure the session is cleared.
    internal suspend fun refreshSession(
        retryRequest: suspend () -> AuthResult<UserProfile>
    ): AuthResult<UserProfile> {
        // Without a stored refresh token, no request is made and the stored tokens are left
        // untouched.
        val refreshToken = tokenManager.prefs.getString("refresh_token", null)
            ?: return AuthError("登录已过期，请重新登录")

        // The refresh uses the blocking execute(), so it runs on the IO dispatcher, and
        // retryRequest then runs back on the caller's context.
        val refreshResult = withContext(Dispatchers.IO) {
            requestTokenRefresh(refreshToken)
        }

        return when (refreshResult) {
            is AuthSuccess -> {
                // The tokens are saved before the retry, so anything it reads from tokenManager
                // already holds the new pair; expiresIn is not stored.
                tokenManager.saveTokens(refreshResult.value.accessToken, refreshResult.value.refreshToken)
                // The retry's result is returned as is, so a failing retry triggers no second
                // refresh here.
                retryRequest()
            }
            is AuthError -> {
                // Any refresh failure, a network error included, ends the session.
                tokenManager.clear()
                AuthError("登录已过期，请重新登录")
            }
        }
    }

    // POSTs the refresh token to auth/refresh (as the first commit's cloud client does); the answer's
    // "data" holds the new token pair.
    private fun requestTokenRefresh(refreshToken: String): AuthResult<TokenPair> = try {
        val body = JsonObject().apply { addProperty("refresh_token", refreshToken) }
        val request = Request.Builder().url("https://api.cloud.example/api/v1/auth/refresh")
            .post(body.toString().toRequestBody(jsonMediaType)).build()
        // This is a synchronous call and must only run off the main thread, as refreshSession
        // arranges.
        val response = httpClient.newCall(request).execute()
        // A missing body becomes an empty string, which parseErrorMessage turns into the generic
        // message.
        val text = response.body?.string() ?: ""
        if (!response.isSuccessful) {
            AuthError(parseErrorMessage(text))
        } else {
            // A missing "data" object or token field throws here and is reported as the network
            // failure.
            val data = JsonParser.parseString(text).asJsonObject.getAsJsonObject("data")
            // An absent "expires_in" gives 0.
            AuthSuccess(TokenPair(data.get("access_token").asString, data.get("refresh_token").asString, data.get("expires_in")?.asInt ?: 0))
        }
    } catch (e: Exception) {
        AuthError("网络连接失败，请检查网络后重试")
    }

    // Reads "detail" or "message" from an error body, falling back to a generic message.
    private fun parseErrorMessage(body: String): String {
        try {
            val json = JsonParser.parseString(body).asJsonObject
            val detail = json.get("detail")
            // "detail" wins over "message": {"detail":"bad token","message":"x"} yields "bad
            // token". A detail that is an object or array is skipped.
            if (detail != null && detail is JsonPrimitive) {
                return detail.asString
            }
            val message = json.get("message")
            if (message != null && message is JsonPrimitive) {
                return message.asString
            }
        } catch (e: Exception) {
            // unparsable body: use the generic message
        }
        // This is reached for an empty or non-JSON body, or when neither field is a primitive.
        return "操作失败"
    }

    /**
     * Absent or non-primitive fields take defaults: {"id":7,"is_pro":true} gives id 7, empty email
     * and username, a null avatar, plan "free", 2 devices and zero counts.
     */
    internal fun parseUserProfile(json: JsonObject): UserProfile {
        return UserProfile(
            id = json.get("id").let { if (it != null && it is JsonPrimitive) it.asLong else 0L },
            email = json.getStringOrNull("email") ?: "",
            username = json.getStringOrNull("username") ?: "",
            avatarUrl = json.getStringOrNull("avatar_url"),
            isPro = json.get("is_pro").let { if (it != null && it is JsonPrimitive) it.asBoolean else false },
            proPlan = json.getStringOrNull("pro_plan") ?: "free",
            maxDevices = json.getIntOrDefault("max_devices", 2),
            appsCreated = json.getIntOrDefault("apps_created", 0),
            apksBuilt = json.getIntOrDefault("apks_built", 0)
        )
    }

    private fun JsonObject.getStringOrNull(key: String): String? {
        val element = get(key)
        // JSON null is not a JsonPrimitive, so it also yields null.
        return if (element != null && element is JsonPrimitive) element.asString else null
    }

    private fun JsonObject.getIntOrDefault(key: String, default: Int): Int {
        val element = get(key)
        // A non-numeric string primitive throws NumberFormatException instead of returning
        // default.
        return if (element != null && element is JsonPrimitive) element.asInt else default
    }
}
