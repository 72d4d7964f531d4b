package app.community3

/** Sign-in state of the account: [LoggedIn], or [SessionExpiredEvent] when no session is held. */
sealed class AuthState

object SessionExpiredEvent : AuthState()
