package app.asset.crypto

import java.nio.ByteBuffer
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

/**
 * The built app's side of [AssetEncryptor]: reads an encrypted asset (path length, path, 12-byte IV, AES-GCM
 * ciphertext and tag, the path bound as associated data) back to its content.
 */
class AssetDecryptor(private val key: SecretKey) {
    fun decryptAsset(data: ByteArray): ByteArray {
        val pathLength = ByteBuffer.wrap(data, 0, 4).int
        val start = 4 + pathLength
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(128, data, start, 12))
        cipher.updateAAD(data, 4, pathLength)
        return cipher.doFinal(data, start + 12, data.size - start - 12)
    }
}
