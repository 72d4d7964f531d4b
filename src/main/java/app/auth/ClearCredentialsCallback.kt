package app.auth

/** Drops the pending state held in [PendingAuthState] once the wait ends with a throwable. */
object ClearCredentialsCallback : (Throwable?) -> Unit {
    /**
     * All three fields are cleared whatever the throwable is, null included.
     */
    override fun invoke(e: Throwable?) {
        PendingAuthState.mSession = null
        PendingAuthState.mCode = null
        PendingAuthState.mDevice = null
    }
}
