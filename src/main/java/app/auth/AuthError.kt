/*
 * Failure variant of AuthResult; its toString prints only the message.
 */
package app.auth

/** 错误 */
data class AuthError(val message: String) : AuthResult<Nothing>() {
    override fun toString(): String = "Error(message=$message)"
}
