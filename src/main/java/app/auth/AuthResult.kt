package app.auth

/** Outcome of a cloud API call: [AuthSuccess] with the answer, or [AuthError] with a message. */
sealed class AuthResult<out T> {
    companion object {
        fun <T> AuthSuccess(value: T): AuthResult<T> = app.auth.AuthSuccess(value)

        fun AuthError(message: String): AuthResult<Nothing> = app.auth.AuthError(message)
    }
}
