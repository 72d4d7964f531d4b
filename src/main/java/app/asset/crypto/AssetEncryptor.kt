/*
 * Encrypts an asset's bytes with its path as associated data, then puts the path in front of the
 * ciphertext so the output names its own asset. Native encryption is tried first, and
 * SecureStringNative is used when native is unavailable or returns null.
 */
package app.asset.crypto

import com.brimevo.core.crypto.NativeCryptoOptimized
import com.brimevo.core.logging.AppLogger
import javax.crypto.SecretKey

class AssetEncryptor(val key: SecretKey) {

    fun encryptAsset(assetPath: String, content: ByteArray): ByteArray {
        AppLogger.d("AssetEncryptor", "加密资源: $assetPath")
        return try {
            val aad = assetPath.toByteArray(Charsets.UTF_8)

            // 使用原生优化的加密
            val encryptedData = if (NativeCryptoOptimized.isAvailable) {
                NativeCryptoOptimized.encryptWithKey(content, key.encoded, aad)
            } else {
                null
            }

            // 原生不可用或未返回结果时回退
            val result = encryptedData ?: SecureStringNative.encryptContent(content, key, aad)

            // 格式: 4字节长度 + 路径 + 加密数据
            val pathBytes = assetPath.toByteArray(Charsets.UTF_8)
            // The layout is 4 length bytes, then the path, then the ciphertext; a 3-byte path with
            // 20 bytes of ciphertext gives 27 bytes.
            val output = ByteArray(4 + pathBytes.size + result.size)

            // 写入路径长度（大端序）
            output[0] = ((pathBytes.size shr 24) and 0xFF).toByte()
            output[1] = ((pathBytes.size shr 16) and 0xFF).toByte()
            output[2] = ((pathBytes.size shr 8) and 0xFF).toByte()
            output[3] = (pathBytes.size and 0xFF).toByte()

            System.arraycopy(pathBytes, 0, output, 4, pathBytes.size)
            System.arraycopy(result, 0, output, 4 + pathBytes.size, result.size)

            AppLogger.d("AssetEncryptor", "加密完成: $assetPath (native: ${NativeCryptoOptimized.isAvailable})")
            output
        } catch (e: Exception) {
            // Any failure, including one from the fallback, is logged and rethrown as
            // EncryptionException.
            AppLogger.e("AssetEncryptor", "加密资源失败: $assetPath", e)
            throw EncryptionException("加密资源失败: $assetPath", e)
        }
    }
}
