/*
 * Holds a login reply: the user, both tokens and their expiry.
 */
package app.auth

data class LoginResponse(
    val user: AuthUser,
    val accessToken: String,
    val refreshToken: String,
    val expiresIn: Int
)
