package app.community.ui4

import android.net.Uri

/** アップロード待ちの添付メディアと、そのアップロード状態。 */
data class PendingMedia(
    val uri: Uri,
    val uploading: Boolean = false,
    val progress: Float = 0f,
    val uploadedUrl: String? = null,
    val error: Boolean = false,
) {
    companion object {
        /** The compiled copy\$default: a field whose bit is set in [mask] (2 uploading, 4 progress, 8 url) keeps its value. */
        @JvmStatic
        fun copyWithMask(item: PendingMedia, uploading: Boolean, progress: Float, uploadedUrl: String?, mask: Int): PendingMedia =
            item.copy(
                uploading = if (mask and 2 != 0) item.uploading else uploading,
                progress = if (mask and 4 != 0) item.progress else progress,
                uploadedUrl = if (mask and 8 != 0) item.uploadedUrl else uploadedUrl,
            )
    }
}
