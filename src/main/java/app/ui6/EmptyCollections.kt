package app.ui6

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File

/** Picked-document helpers of the HTML file pickers: a document's display name and its copy into the cache. */
object EmptyCollections {
    /** The picked document's display name, else the last segment of its path; null when neither is known. */
    @JvmStatic
    fun getFileName(context: Context, uri: Uri): String? =
        context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) cursor.getString(0) else null
        } ?: uri.lastPathSegment?.substringAfterLast('/')

    /** Copies the document into the cache (html_import/<fileName>); null when it can't be read or has no name. */
    @JvmStatic
    fun copyToLocalFile(context: Context, uri: Uri, fileName: String?): File? {
        if (fileName == null) return null
        val target = File(context.cacheDir, "html_import/$fileName")
        target.parentFile?.mkdirs()
        val input = context.contentResolver.openInputStream(uri) ?: return null
        input.use { source -> target.outputStream().use { source.copyTo(it) } }
        return target
    }
}
