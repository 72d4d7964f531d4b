/*
 * Holds the access and refresh tokens returned by a token refresh.
 */
package app.auth

data class TokenPair(
    val accessToken: String,
    val refreshToken: String,
    val expiresIn: Int
)
