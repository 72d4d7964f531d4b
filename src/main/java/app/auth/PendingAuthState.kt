package app.auth

/** The pending sign-in values held while a wait runs; [ClearCredentialsCallback] drops them when it ends. */
object PendingAuthState {
    @JvmField var mSession: Any? = null
    @JvmField var mCode: Any? = null
    @JvmField var mDevice: Any? = null
}
