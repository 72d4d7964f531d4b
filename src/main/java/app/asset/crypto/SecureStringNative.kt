package app.asset.crypto

import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

/** The Java path of asset encryption: AES-GCM, output laid out as 12-byte IV then ciphertext and tag. */
object SecureStringNative {
    private val random = SecureRandom()

    fun encryptContent(content: ByteArray, key: SecretKey, aad: ByteArray): ByteArray {
        val iv = ByteArray(12).also { random.nextBytes(it) }
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, key, GCMParameterSpec(128, iv))
        cipher.updateAAD(aad)
        return iv + cipher.doFinal(content)
    }
}

/** An asset could not be encrypted. */
class EncryptionException(message: String, cause: Throwable?) : Exception(message, cause)
