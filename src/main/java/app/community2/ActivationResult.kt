package app.community2

/** The server's answer to a redeemed activation code. */
data class ActivationResult(val message: String)
