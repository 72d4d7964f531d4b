package app.ui6

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import app.community.ui4.PendingMedia

/**
 * The create-post sheet's picked images (its lazy row content): each still uploading, failed, or its uploaded URL.
 */
class ImageRowContent(private val imageUris: a1.g1_2, private val context: Context) : (Any?) -> Any? {
    override fun invoke(receiver: Any?): Any? {
        val images = imageUris.value as List<*>
        (receiver as LazyListScope).items(images.size) { index ->
            val image = images[index] as PendingMedia
            Text(if (image.uploading) "⏳ ${image.uri.lastPathSegment}" else if (image.error) "⚠ ${image.uri.lastPathSegment}" else "🖼 ${image.uploadedUrl}")
        }
        return Unit
    }
}
