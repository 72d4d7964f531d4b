package app.auth

import android.os.Build
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.concurrent.TimeUnit

/** Account calls of the cloud API: sign-in, registration, password reset, session and sign-out. */
class ApiClient(private val tokenManager: TokenManager) {
    val jsonMediaType = "application/json; charset=utf-8".toMediaType()

    val httpClient: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(15, TimeUnit.SECONDS)
        .build()

    fun login(email: String, password: String): AuthResult<LoginResponse> =
        signIn("login", JsonObject().apply { addProperty("email", email); addProperty("password", password); addDevice() })

    fun loginWithGoogle(idToken: String, refreshToken: String?, deviceId: String, deviceName: String): AuthResult<LoginResponse> =
        signIn("google", JsonObject().apply {
            addProperty("id_token", idToken); addProperty("refresh_token", refreshToken)
            addProperty("device_id", deviceId); addProperty("device_name", deviceName)
        })

    fun register(email: String, username: String, password: String, captchaToken: String): AuthResult<LoginResponse> =
        signIn("register", JsonObject().apply {
            addProperty("email", email); addProperty("username", username)
            addProperty("password", password); addProperty("captcha_token", captchaToken); addDevice()
        })

    /** This device as a sign-in names it, as the Google sign-in does (AuthRepository.loginWithGoogle). */
    private fun JsonObject.addDevice() {
        addProperty("device_id", Build.MANUFACTURER + " " + Build.MODEL)
        addProperty("device_name", "Android ${Build.VERSION.RELEASE}")
    }

    /** Sets a new password with the code the server mailed (the first commit's request, `BackgroundTask` 0). */
    @Suppress("UNCHECKED_CAST")
    suspend fun resetPassword(email: String, code: String, newPassword: String): AuthResult<LoginResponse> =
        BackgroundTask(0, email, code, newPassword, this).run() as AuthResult<LoginResponse>

    fun logout(refreshToken: String?): AuthResult<Unit> =
        send("logout", JsonObject().apply { addProperty("refresh_token", refreshToken) }).let { if (it is AuthError) it else AuthSuccess(Unit) }

    fun logoutAll(): AuthResult<Unit> = send("logout-all", JsonObject()).let { if (it is AuthError) it else AuthSuccess(Unit) }

    fun checkSession(): AuthResult<UserProfile> = when (val result = send("me", null)) {
        is AuthSuccess -> AuthSuccess(parseUserProfile(result.value.asJsonObject))
        is AuthError -> result
    }

    /** Changes the signed-in account's password (the account view model's first form); the server then ends its sessions. */
    fun remoteLogin(currentPassword: String, newPassword: String): AuthResult<String> = message("change-password", JsonObject().apply {
        addProperty("current_password", currentPassword); addProperty("new_password", newPassword)
    })

    /** Deletes the signed-in account after checking its password (the deletion form: the password, the reason given). */
    fun migrateRemoteLogin(password: String, reason: String): AuthResult<String> = message("delete-account", JsonObject().apply {
        addProperty("password", password); addProperty("reason", reason)
    })

    /** Asks the server to mail a sign-in code to [email]: its message. */
    fun loginWithEmailCode(email: String): AuthResult<String> = message("email-code", JsonObject().apply { addProperty("email", email) })

    /** Asks the server to mail a registration code to [email] (the register form's code request): its message. */
    fun refreshToken(email: String): AuthResult<String> = message("send-code", JsonObject().apply { addProperty("email", email) })

    private fun message(path: String, body: JsonObject): AuthResult<String> = when (val result = send(path, body)) {
        is AuthSuccess -> AuthSuccess(result.value.asJsonObject.get("message").asString)
        is AuthError -> result
    }

    private val userRepository = UserRepository(tokenManager)

    /**
     * The signed-in account's profile: the first commit's fetch (user/profile, `MultiStateCoroutine` 6 through
     * [FetchProStatusAction]), which renews the session once (auth/refresh) when the server answers 401.
     */
    suspend fun getProfile(): AuthResult<UserProfile> = FetchProStatusAction(userRepository, null)()

    /** Tells the server this device is still signed in. */
    fun sendHeartbeat(): AuthResult<Unit> = send("heartbeat", JsonObject(), "user").let { if (it is AuthError) it else AuthSuccess(Unit) }

    /** Reads the signed-in user and tokens from a sign-in answer. */
    private fun signIn(path: String, body: JsonObject): AuthResult<LoginResponse> = when (val result = send(path, body)) {
        is AuthSuccess -> {
            val data = result.value.asJsonObject
            val tokens = data.getAsJsonObject("tokens")
            AuthSuccess(
                LoginResponse(
                    user = parseUserProfile(data.getAsJsonObject("user")),
                    accessToken = tokens.get("access_token").asString,
                    refreshToken = tokens.get("refresh_token").asString,
                    expiresIn = tokens.get("expires_in").asInt
                )
            )
        }
        is AuthError -> result
    }

    /** POSTs [body] (or GETs when null) to auth/[path] and gives the answer's "data". */
    private fun send(path: String, body: JsonObject?, area: String = "auth"): AuthResult<JsonElement> = try {
        val builder = Request.Builder().url("https://api.cloud.example/api/v1/$area/$path")
        tokenManager.getAccessToken()?.let { builder.header("Authorization", "Bearer $it") }
        if (body != null) builder.post(body.toString().toRequestBody(jsonMediaType)) else builder.get()
        val response = httpClient.newCall(builder.build()).execute()
        val text = response.body?.string() ?: ""
        if (response.isSuccessful) AuthSuccess(JsonParser.parseString(text).asJsonObject.get("data"))
        else AuthError(parseErrorMessage(text))
    } catch (e: Exception) {
        AuthError("网络连接失败，请检查网络后重试")
    }

    fun parseErrorMessage(body: String): String = try {
        val json = JsonParser.parseString(body).asJsonObject
        (json.get("detail") as? JsonPrimitive ?: json.get("message") as? JsonPrimitive)?.asString ?: "操作失败"
    } catch (e: Exception) {
        "操作失败"
    }

    /** A profile as the server answers it (the first commit's reading, [UserRepository.parseUserProfile]). */
    fun parseUserProfile(json: JsonObject): UserProfile = userRepository.parseUserProfile(json)
}
