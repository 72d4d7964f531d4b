/*
 * Runs each ApiClient call on Dispatchers.IO and turns the outcome into local auth state held by
 * TokenManager. Google login, email login, registration and password reset share one success path:
 * store the access and refresh tokens, then the user as Gson JSON, log the username and return
 * Success(user). Every AuthError result is returned unchanged, and on that path these methods
 * write nothing locally. Logout clears local state whatever the server does, and logout from all
 * devices clears it in both branches. Session refresh only rewrites the stored user and leaves the
 * tokens alone.
 */
package app.auth

import android.os.Build
import com.google.gson.Gson
import com.brimevo.core.logging.AppLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AuthRepository(
    val apiClient: ApiClient,
    val tokenManager: TokenManager
) {
    
    /**
     * Shared by every method to turn a User into the JSON string that saveUser stores.
     */
    private val gson = Gson()
    
    suspend fun loginWithGoogle(idToken: String): AuthResult<User> {
        // The currently stored refresh token is read before the request and sent along with the
        // Google ID token.
        val refreshToken = tokenManager.getRefreshToken()
        // 使用 Build 信息生成 device_id
        val deviceId = Build.MANUFACTURER + " " + Build.MODEL
        // For example, release "14" gives "Android 14".
        val deviceName = "Android ${Build.VERSION.RELEASE}"
        
        return when (val result = withContext(Dispatchers.IO) {
            apiClient.loginWithGoogle(idToken, refreshToken, deviceId, deviceName)
        }) {
            is Success -> {
                val response = result.value
                val user = response.user
                // Tokens are saved before the user JSON, and both writes finish before Success is
                // returned.
                tokenManager.saveTokens(response.accessToken, response.refreshToken)
                tokenManager.saveUser(gson.toJson(user))
                AppLogger.i("AuthRepository", "Google login successful: ${user.username}")
                Success(user)
            }
            is AuthError -> result
        }
    }
    
    suspend fun login(email: String, password: String): AuthResult<User> {
        return when (val result = withContext(Dispatchers.IO) {
            apiClient.login(email, password)
        }) {
            is Success -> {
                val response = result.value
                val user = response.user
                // 保存认证信息
                tokenManager.saveTokens(response.accessToken, response.refreshToken)
                tokenManager.saveUser(gson.toJson(user))
                AppLogger.i("AuthRepository", "Login successful: ${user.username}")
                Success(user)
            }
            is AuthError -> result
        }
    }
    
    /**
     * Any Exception from reading the token or from the server call is swallowed, so callers never
     * see a logout failure.
     */
    suspend fun logout() {
        try {
            // 调用服务器注销接口
            val refreshToken = tokenManager.getRefreshToken()
            // Only the network call is moved to the IO dispatcher; reading the token and clearing
            // local state run on the caller's context.
            withContext(Dispatchers.IO) {
                apiClient.logout(refreshToken)
            }
        } catch (e: Exception) {
            // 注销请求失败时仍继续清除本地认证信息
        } finally {
            // 清除所有本地认证信息
            tokenManager.clear()
        }
        // Runs after clear() whenever the try finished or an Exception was caught.
        AppLogger.i("AuthRepository", "User logged out")
    }
    
    /**
     * Local credentials are cleared in both branches, so this device ends up logged out even when
     * the server call fails.
     */
    suspend fun logoutAllDevices(): AuthResult<Unit> {
        return when (val result = withContext(Dispatchers.IO) {
            apiClient.logoutAll()
        }) {
            is Success -> {
                tokenManager.clear()
                AppLogger.i("AuthRepository", "Logged out from all devices")
                result
            }
            is AuthError -> {
                // 失败时清除本地
                tokenManager.clear()
                result
            }
        }
    }
    
    suspend fun refreshSession(): AuthResult<User> {
        // The session check returns a User directly; on success only the stored user JSON is
        // replaced, and the saved tokens stay as they were.
        return when (val result = withContext(Dispatchers.IO) {
            apiClient.checkSession()
        }) {
            is Success -> {
                // 更新用户信息
                tokenManager.saveUser(gson.toJson(result.value))
                result
            }
            is AuthError -> result
        }
    }
    
    suspend fun register(
        email: String,
        username: String,
        password: String,
        captchaToken: String
    ): AuthResult<User> {
        // captchaToken is passed through unchanged; a successful registration stores tokens and
        // user exactly as a login does.
        return when (val result = withContext(Dispatchers.IO) {
            apiClient.register(email, username, password, captchaToken)
        }) {
            is Success -> {
                val response = result.value
                val user = response.user
                // 保存认证信息
                tokenManager.saveTokens(response.accessToken, response.refreshToken)
                tokenManager.saveUser(gson.toJson(user))
                AppLogger.i("AuthRepository", "Registration + auto-login successful: ${user.username}")
                Success(user)
            }
            is AuthError -> result
        }
    }
    
    /**
     * The reset code and new password go to the server in one call, and a successful reset leaves
     * the user logged in with fresh tokens.
     */
    suspend fun resetPassword(email: String, code: String, newPassword: String): AuthResult<User> {
        return when (val result = withContext(Dispatchers.IO) {
            apiClient.resetPassword(email, code, newPassword)
        }) {
            is Success -> {
                val response = result.value
                val user = response.user
                tokenManager.saveTokens(response.accessToken, response.refreshToken)
                tokenManager.saveUser(gson.toJson(user))
                AppLogger.i("AuthRepository", "Password reset + auto-login: ${user.username}")
                Success(user)
            }
            is AuthError -> result
        }
    }
}
