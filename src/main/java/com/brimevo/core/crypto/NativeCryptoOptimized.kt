package com.brimevo.core.crypto

/**
 * AES-GCM asset encryption in the app's native library. Where the library is not packaged (as in
 * this build), [isAvailable] is false and callers use their Java fallback.
 */
object NativeCryptoOptimized {
    val isAvailable: Boolean by lazy {
        try {
            System.loadLibrary("cryptoopt")
            true
        } catch (e: Throwable) {
            false
        }
    }

    /** Encrypts [content] with [key], binding [aad]; null when the native path is unavailable. */
    fun encryptWithKey(content: ByteArray, key: ByteArray, aad: ByteArray): ByteArray? =
        if (isAvailable) nativeEncrypt(content, key, aad) else null

    private external fun nativeEncrypt(content: ByteArray, key: ByteArray, aad: ByteArray): ByteArray?
}
