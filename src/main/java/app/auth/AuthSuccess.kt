package app.auth

/** 成功 */
data class AuthSuccess<out T>(val value: T) : AuthResult<T>()
