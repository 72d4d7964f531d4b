package app.auth

/** The result of a sign-in with a credential ([LoginSuccess] carries the ID token). */
sealed class LoginResult
