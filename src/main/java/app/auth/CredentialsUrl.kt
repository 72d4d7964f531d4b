package app.auth

/** An entry with an address and a list of addresses, as the screen actions read it (`ActionLambda2` kinds 21, 24). */
data class CredentialsUrl(
    val url: String = "",
    val urlList: List<String> = emptyList(),
)
