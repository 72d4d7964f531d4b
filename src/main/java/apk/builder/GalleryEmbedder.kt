/*
 * Writes each gallery item's media file, and its thumbnail when one exists, under assets/gallery.
 * When encryption is enabled and an encryptor is supplied, both files are encrypted and get a .enc
 * suffix. Entry names come from each item's position in the list, so a skipped item leaves a gap
 * instead of shifting the names after it. Videos over 10 MiB avoid a full in-memory read when
 * unencrypted and go through ApkBuilder.encryptLargeFile when encrypted. A failure on one item is
 * logged, and the loop moves on to the next.
 */
package apk.builder

import app.asset.crypto.AssetEncryptor
import app.asset.crypto.EncryptionConfig
import com.brimevo.core.logging.AppLogger
import com.brimevo.data.model.GalleryItem
import com.brimevo.data.model.GalleryItemType
import java.io.File
import java.util.zip.ZipOutputStream
import ziputil.writeStoredFileEntry

/**
 * Embeds gallery items (images and videos) into APK assets
 *
 * Unencrypted items are written with the STORED method.
 */
class GalleryEmbedder : Function4<ZipOutputStream, List<GalleryItem>, AssetEncryptor?, EncryptionConfig, Unit> {
    override fun invoke(
        zipOutputStream: ZipOutputStream,
        items: List<GalleryItem>,
        encryptor: AssetEncryptor?,
        encryptionConfig: EncryptionConfig
    ) {
        AppLogger.d("ApkBuilder", "Preparing to embed ${items.size} gallery items, encrypt=${encryptionConfig.enabled}")

        // The index is fixed before the existence checks, so if item 1 is missing, item 2 is still
        // written as gallery/item_2.*.
        items.forEachIndexed { index, item ->
            try {
                val file = File(item.path)
                if (!file.exists()) {
                    AppLogger.w("ApkBuilder", "Gallery item file not found: ${item.path}")
                    return@forEachIndexed
                }
                
                if (!file.canRead()) {
                    AppLogger.w("ApkBuilder", "Gallery item file cannot be read: ${item.path}")
                    return@forEachIndexed
                }
                
                // The extension depends only on the type: a VIDEO is named .mp4, and every other
                // type is named .png whatever its real format.
                val extension = when (item.type) {
                    GalleryItemType.VIDEO -> "mp4"
                    else -> "png"
                }
                val assetPath = "gallery/item_$index.$extension"
                val fileSizeBytes = file.length()
                val isVideo = item.type == GalleryItemType.VIDEO
                // The threshold is 10 × 1024 × 1024 = 10,485,760 bytes, so a 12 MB video counts as
                // large and a 9 MB one does not.
                val videoSizeThreshold = 10 * 1024 * 1024

                // Encryption needs both the enabled flag and a non-null encryptor. If the flag is
                // on but the encryptor is null, the item falls through to plain STORED entries.
                if (encryptionConfig.enabled && encryptor != null) {
                    val encFileName = "$assetPath.enc"
                    
                    if (isVideo && fileSizeBytes > videoSizeThreshold) {
                        val encryptedBytes = ApkBuilder.encryptLargeFile(file, assetPath, encryptor)
                        ApkBuilder.writeDeflatedEntry(zipOutputStream, "assets/$encFileName", encryptedBytes)
                    } else {
                        val fileData = file.readBytes()
                        // The encryptor is given the plain asset path without .enc, while the zip
                        // entry name carries the .enc suffix.
                        val encryptedBytes = encryptor.encryptAsset(assetPath, fileData)
                        ApkBuilder.writeDeflatedEntry(zipOutputStream, "assets/$encFileName", encryptedBytes)
                    }
                    
                    AppLogger.d("ApkBuilder", "Gallery item encrypted and embedded: assets/$encFileName")
                } else {
                    if (isVideo && fileSizeBytes > videoSizeThreshold) {
                        // Large unencrypted videos are written from the file itself instead of
                        // through readBytes.
                        writeStoredFileEntry(zipOutputStream, "assets/$assetPath", file)
                    } else {
                        val fileData = file.readBytes()
                        ApkBuilder.writeStoredEntry(zipOutputStream, "assets/$assetPath", fileData)
                    }
                    
                    AppLogger.d("ApkBuilder", "Gallery item embedded(STORED): assets/$assetPath (${fileSizeBytes / 1024} KB)")
                }

                item.thumbnailPath?.let { thumbPath ->
                    val thumbFile = File(thumbPath)
                    if (thumbFile.exists() && thumbFile.canRead()) {
                        val thumbAssetPath = "gallery/thumb_$index.jpg"
                        val thumbData = thumbFile.readBytes()
                        
                        // Thumbnails follow the same encryption rule but are always deflated, even
                        // when unencrypted, unlike the STORED media entries.
                        if (encryptionConfig.enabled && encryptor != null) {
                            val encThumbFileName = "$thumbAssetPath.enc"
                            val encryptedThumb = encryptor.encryptAsset(thumbAssetPath, thumbData)
                            ApkBuilder.writeDeflatedEntry(zipOutputStream, "assets/$encThumbFileName", encryptedThumb)
                        } else {
                            ApkBuilder.writeDeflatedEntry(zipOutputStream, "assets/$thumbAssetPath", thumbData)
                        }
                        
                        AppLogger.d("ApkBuilder", "Gallery thumbnail embedded: assets/$thumbAssetPath")
                    }
                }
            } catch (e: Exception) {
                // Catching here keeps an error on one item, such as an I/O failure while reading,
                // from stopping the rest of the list.
                AppLogger.e("ApkBuilder", "Failed to embed gallery item ${item.path}", e)
            }
        }
    }
}
