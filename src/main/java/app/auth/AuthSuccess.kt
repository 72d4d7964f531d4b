package app.auth

/** 成功 */
data class AuthSuccess<out T>(val value: T) : AuthResult<T>() {
    /** The answer, as the first commit's readers name it. */
    val data: T get() = value
}
