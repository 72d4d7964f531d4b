package activation

/** One activation code of an app (WebApp.activationCodeList, stored as JSON). */
data class ActivationCode(
    val id: String = java.util.UUID.randomUUID().toString(),
    val code: String,
)
