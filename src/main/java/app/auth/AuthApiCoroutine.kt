/*
 * Calls the backend's user and auth endpoints through OkHttp with a bearer token from
 * TokenManager, and maps the replies to AuthResult values. Each call runs synchronously inside the
 * suspend function via execute(). Success, HTTP failure and thrown exceptions are handled as
 * separate cases. The companion's handle starts a suspend block under a continuation the caller
 * supplies.
 */
package app.auth

import android.net.Uri
import com.google.gson.JsonParser
import com.brimevo.core.logging.AppLogger
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.koin.java.KoinJavaComponent
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class AuthApiClient(
    private val tokenManager: TokenManager,
    private val jsonMediaType: MediaType,
    private val httpClient: OkHttpClient
) {

    suspend fun getProStatus(): AuthResult<ProStatus> {
        return try {
            // A missing token returns an AuthError from the whole function before any request is
            // built.
            val token = tokenManager.getAccessToken()
                ?: return AuthResult.AuthError("未登录")

            val request = Request.Builder()
                .url("https://api.backend.example/api/v1/user/pro-status")
                .header("Authorization", "Bearer $token")
                .get()
                .build()

            val resp = httpClient.newCall(request).execute()
            // A missing body becomes an empty string, so on a success status the parse below fails
            // and ends in the catch.
            val text = resp.body?.string() ?: ""
            if (resp.isSuccessful) {
                // Each field that is missing or JSON null falls back: is_pro and is_active to
                // false, pro_plan to free, days_remaining to null. For example,
                // {"data":{"is_pro":true}} gives ProStatus(true, "free", false, null).
                val data = JsonParser.parseString(text).asJsonObject.getAsJsonObject("data")
                AuthResult.AuthSuccess(
                    ProStatus(
                        isPro = data.get("is_pro")?.takeUnless { it.isJsonNull }?.asBoolean == true,
                        proPlan = data.get("pro_plan")?.takeUnless { it.isJsonNull }?.asString ?: "free",
                        isActive = data.get("is_active")?.takeUnless { it.isJsonNull }?.asBoolean == true,
                        daysRemaining = data.get("days_remaining")?.takeUnless { it.isJsonNull }?.asInt
                    )
                )
            } else {
                // Every non-2xx status gives this one fixed error, and the body text is ignored.
                AuthResult.AuthError("获取会员状态失败")
            }
        } catch (e: Exception) {
            AppLogger.e("AuthApiClient", "Get pro status failed", e)
            AuthResult.AuthError("网络连接失败，请检查网络后重试")
        }
    }

    /**
     * 心跳保活
     */
    suspend fun sendHeartbeat() {
        try {
            val request = Request.Builder()
                .url("https://api.backend.example/api/v1/user/heartbeat")
                .method("POST", "{}".toRequestBody(jsonMediaType))
                .addHeader("Authorization", "Bearer ${tokenManager.getAccessToken()}")
                .build()

            val exec = httpClient.newCall(request)
            val resp = exec.execute()
            // The response is closed unread to release its connection, and the caller gets no
            // result.
            resp.close()
        } catch (e: Exception) {
        }
    }

    /**
     * 登出所有设备
     */
    suspend fun logoutAll(): AuthResult<String> {
        return try {
            val token = tokenManager.getAccessToken()
            
            val request = Request.Builder()
                .url("https://api.backend.example/api/v1/auth/logout-all")
                .method("POST", "".toRequestBody(jsonMediaType))
                .apply {
                    // Without a token the request is still sent, only without an Authorization
                    // header.
                    if (token != null) {
                        header("Authorization", "Bearer $token")
                    }
                }
                .build()

            val exec2 = httpClient.newCall(request)
            val resp = exec2.execute()
            resp.close()

            // 无论服务器是否响应，都清除本地数据
            tokenManager.clearTokens()
            // Local tokens are cleared and success is reported on both paths, so callers cannot
            // tell whether the server handled the logout.
            AuthResult.AuthSuccess("已在所有设备登出")
        } catch (e: Exception) {
            // 网络错误时也清除本地数据
            tokenManager.clearTokens()
            AuthResult.AuthSuccess("已在所有设备登出")
        }
    }

    companion object {
        /**
         * A sign-in callback link (`MultiStateCoroutine` case 8, in the compiled call form with its continuation): its
         * `id_token` signs in through [AuthRepository.loginWithGoogle]; a link without one does nothing. Guess from
         * that one caller and the class it names.
         */
        @JvmStatic
        fun handle(uri: Uri, continuation: Continuation<Any?>): Any? {
            // AuthRepository is fetched from Koin inside the lambda, so it is resolved only when
            // an id_token is present.
            val call: suspend () -> Any? = {
                val idToken = uri.getQueryParameter("id_token")
                if (idToken != null) KoinJavaComponent.get<AuthRepository>(AuthRepository::class.java).loginWithGoogle(idToken) else Unit
            }
            // Returns the block's result if it finishes without suspending, or
            // COROUTINE_SUSPENDED, in which case the continuation receives the result later.
            return call.startCoroutineUninterceptedOrReturn(continuation)
        }
    }
}
