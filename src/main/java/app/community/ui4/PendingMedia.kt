package app.community.ui4

import android.net.Uri

/** アップロード待ちの添付メディアと、そのアップロード状態。 */
data class PendingMedia(
    val uri: Uri,
    val uploading: Boolean = false,
    val progress: Float = 0f,
    val uploadedUrl: String? = null,
    val error: Boolean = false,
)
