package app.community3

/** Result of an account action as a screen shows it: idle, a message, or a failure. */
sealed class AuthResult

object IdleMarker : AuthResult()

data class LoginMessage(val message: String) : AuthResult()

data class LoginFailure(val message: String) : AuthResult()
