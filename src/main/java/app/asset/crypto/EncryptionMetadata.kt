package app.asset.crypto

/** The encryption metadata a built APK carries in `assets/encryption_meta.json` (written by the encrypted APK builder). */
data class EncryptionMetadata(
    val encryptConfig: Boolean,
    val encryptHtml: Boolean,
    val encryptMedia: Boolean,
    val encryptSplash: Boolean,
    val encryptBgm: Boolean,
    val packageName: String,
    val signatureHash: String,
    val enableIntegrityCheck: Boolean,
    val enableAntiDebug: Boolean,
    val enableAntiTamper: Boolean,
    val enableRootDetection: Boolean,
    val enableEmulatorDetection: Boolean,
    val obfuscateStrings: Boolean,
    val keyIterations: Int,
    val level: String
)
