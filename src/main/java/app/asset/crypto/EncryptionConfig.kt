package app.asset.crypto

/** Which parts of a built app's assets are encrypted. */
data class EncryptionConfig(
    val enabled: Boolean = false,
    val encryptHtml: Boolean = false,
    val encryptMedia: Boolean = false
)
