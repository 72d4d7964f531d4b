package apk.builder

import app.asset.crypto.AssetEncryptor
import app.asset.crypto.EncryptionConfig
import com.brimevo.core.logging.AppLogger
import java.io.File
import java.util.zip.ZipOutputStream
import zipstream.ZipStreamWriter

/**
 * Reference to [ApkBuilder]'s addMediaContentToAssets: embeds a video or image file into the APK assets.
 */
class MediaEmbedFunction(private val receiver: ApkBuilder) :
    Function5<ZipOutputStream, String, Boolean, AssetEncryptor?, EncryptionConfig, Unit> {
    override fun invoke(p1: ZipOutputStream, p2: String, p3: Boolean, p4: AssetEncryptor?, p5: EncryptionConfig): Unit {
        val stream = p1
        val mediaPath = p2
        val isVideo = p3
        val encryptor = p4
        val config = p5

        // Missing, unreadable or empty files are only logged. The function returns Unit in every
        // case, so callers cannot tell whether media was embedded.
        AppLogger.d("ApkBuilder", "Preparing to embed media content: path=" + mediaPath + ", isVideo=" + isVideo + ", encrypt=" + config.encryptMedia)

        val file = File(mediaPath)
        if (!file.exists()) {
            AppLogger.e("ApkBuilder", "Media file does not exist: $mediaPath")
        } else if (!file.canRead()) {
            AppLogger.e("ApkBuilder", "Media file cannot be read: $mediaPath")
        } else {
            val fileSize = file.length()
            if (fileSize == 0L) {
                AppLogger.e("ApkBuilder", "Media file is empty: $mediaPath")
            } else {
                // The asset name is fixed per media type. A second call of the same type would
                // repeat the entry name, which ZipOutputStream rejects with an exception that is
                // caught below.
                val assetName = if (isVideo) "media_content.mp4" else "media_content.png"
                try {
                    if (config.encryptMedia && encryptor != null) {
                        val encrypted: ByteArray
                        // 10485760 = 10 * 1024 * 1024 (10 MiB). Files above this size are not
                        // loaded whole with readBytes.
                        if (fileSize > 10485760) {
                            // Integer division, so 15,900,000 bytes logs as 15 MB.
                            AppLogger.d("ApkBuilder", "Large file encryption mode: ${fileSize / 1024 / 1024} MB")
                            encrypted = ApkBuilder.encryptLargeFile(file, assetName, encryptor)
                        } else {
                            val fileBytes = file.readBytes()
                            // The name passed to the encryptor is the asset name without the
                            // assets/ prefix or the .enc suffix.
                            encrypted = encryptor.encryptAsset(assetName, fileBytes)
                        }
                        ApkBuilder.writeDeflatedEntry(stream, "assets/$assetName.enc", encrypted)
                        AppLogger.d("ApkBuilder", "Media content encrypted and embedded: assets/$assetName.enc (${encrypted.size} bytes)")
                    } else if (fileSize > 10485760) {
                        AppLogger.d("ApkBuilder", "Large file streaming write mode: ${fileSize / 1024 / 1024} MB")
                        ZipStreamWriter.writeFileStreamed(stream, "assets/$assetName", file)
                    } else {
                        val fileBytes = file.readBytes()
                        // Small unencrypted media is written STORED, while encrypted media is
                        // written deflated.
                        ApkBuilder.writeStoredEntry(stream, "assets/$assetName", fileBytes)
                        AppLogger.d("ApkBuilder", "Media content embedded(STORED): assets/$assetName (${fileBytes.size} bytes)")
                    }
                } catch (e: Exception) {
                    AppLogger.e("ApkBuilder", "Failed to embed media content", e)
                }
            }
        }
        return Unit
    }
}
