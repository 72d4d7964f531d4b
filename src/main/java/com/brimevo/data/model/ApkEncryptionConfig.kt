package com.brimevo.data.model

/** Which parts of an exported APK are encrypted, and how strongly the key is derived. */
data class ApkEncryptionConfig(
    val enabled: Boolean = false,
    val encryptConfig: Boolean = true,
    val encryptHtml: Boolean = true,
    val encryptMedia: Boolean = false,
    val encryptSplash: Boolean = false,
    val encryptBgm: Boolean = false,
    val encryptionLevel: EncryptionLevel = EncryptionLevel.STANDARD,
    val backgroundImagePassword: Boolean = false,
    val noPassword: Boolean = true,
    val password: String = "",
    val doubleLayer: Boolean = false,
    val enableObfuscation: Boolean = false,
    val enableMultiProcess: Boolean = false,
    val enableFontEncryption: Boolean = false,
    val antiDebug: Boolean = false,
    val antiClone: Boolean = false,
    val enableExpiry: Boolean = false,
    val expiryDate: String = "",
) {
    /** PBKDF2 iterations of the key derivation. */
    enum class EncryptionLevel(val iterations: Int, val description: String) {
        FAST(10_000, "Fast start, lighter protection"),
        STANDARD(100_000, "Balanced"),
        STRONG(310_000, "Strongest, slower start"),
    }

    companion object {
        val BASIC = ApkEncryptionConfig(enabled = true)
        val FULL = ApkEncryptionConfig(enabled = true, encryptMedia = true, encryptSplash = true, encryptBgm = true)
        val MAXIMUM = FULL.copy(encryptionLevel = EncryptionLevel.STRONG)
    }
}
