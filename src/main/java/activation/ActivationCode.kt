package activation

/**
 * One activation code of an app (WebApp.activationCodeList, stored as JSON): its text, kind, validity
 * after activation (timeLimitMs) and number of uses (usageLimit).
 */
data class ActivationCode(
    val code: String,
    val type: ActivationType = ActivationType.PERMANENT,
    val timeLimitMs: Long? = null,
    val usageLimit: Int? = null,
    val isDeviceBound: Boolean = false,
    val id: String = java.util.UUID.randomUUID().toString(),
) {
    companion object {
        /** Writes a code into the app's stored code list (JSON). */
        @JvmField val gson = com.google.gson.Gson()
    }
}
