package app.community3

import android.content.Context
import android.net.Uri
import java.io.File
import java.util.UUID

/** Outcome of saving a picked media file. */
sealed class MediaState {
    class Error(val message: String) : MediaState()
}

/**
 * Copies a picked image or video into the app's own files (files/media) and returns the copy's
 * path; null when there is nothing to copy or it cannot be read.
 */
fun copyMediaToLocal(context: Context, uri: Uri?, isVideo: Boolean): String? {
    if (uri == null) return null
    return try {
        val dir = File(context.filesDir, "media").apply { mkdirs() }
        val target = File(dir, UUID.randomUUID().toString() + if (isVideo) ".mp4" else ".png")
        val input = context.contentResolver.openInputStream(uri) ?: return null
        input.use { source -> target.outputStream().use { source.copyTo(it) } }
        target.absolutePath
    } catch (e: Exception) {
        null
    }
}
