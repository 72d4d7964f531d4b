package app.asset.crypto

import com.brimevo.data.model.ApkEncryptionConfig

/** Which parts of a built app's assets are encrypted. */
data class EncryptionConfig(
    val enabled: Boolean = false,
    val encryptHtml: Boolean = false,
    val encryptMedia: Boolean = false,
    // What the encryption metadata entry records besides (MultiRoleAdapter.writeEncryptionMeta).
    val encryptConfig: Boolean = false,
    val encryptSplash: Boolean = false,
    val encryptBgm: Boolean = false,
    val enableIntegrityCheck: Boolean = false,
    val enableAntiDebug: Boolean = false,
    val enableAntiTamper: Boolean = false,
    val enableRootDetection: Boolean = false,
    val enableEmulatorDetection: Boolean = false,
    val obfuscateStrings: Boolean = false,
    val level: ApkEncryptionConfig.EncryptionLevel = ApkEncryptionConfig.EncryptionLevel.STANDARD,
    val keyIterations: Int = level.iterations
)
