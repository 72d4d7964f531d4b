package app.ui6

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import androidx.compose.foundation.clickable
import java.io.File

/** Picked-document helpers of the HTML file pickers: a document's display name and its copy into the cache. */
object EmptyCollections {
    /**
     * A titled entry (compiled form; its restart is `app.community.ScaffoldLambda` kind 6). No file shows its body; guess
     * from its arguments: [title] (a tap runs [onAction]), [text] and [value] when set. [handler] and [callback] show
     * in no body; held only.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun Content(
        value: Long?, onAction: () -> Unit, handler: Function4<*, *, *, *, *>, callback: Function7<*, *, *, *, *, *, *, *>,
        title: String, text: String, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int
    ) {
        androidx.compose.foundation.layout.Column {
            androidx.compose.material3.Text(title, modifier = androidx.compose.ui.Modifier.clickable(onClick = onAction))
            androidx.compose.material3.Text(text)
            if (value != null) androidx.compose.material3.Text(value.toString())
        }
    }

    /**
     * One picked HTML file's row (compiled form; its restart lambda is `app.ui.screen.ComposeLambdaDispatch` 2): its
     * [icon], [title] and path, a mark while [selected]; a tap runs [onClick], the delete button [onDelete].
     */
    @JvmStatic
    fun HtmlFileItem(
        title: String, icon: androidx.compose.ui.graphics.vector.ImageVector, file: com.brimevo.data.model.HtmlFile,
        selected: Boolean, onClick: () -> Unit, onDelete: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int
    ) {
        androidx.compose.foundation.layout.Row(
            androidx.compose.ui.Modifier.clickable(onClick = onClick)
        ) {
            androidx.compose.material3.Icon(icon, contentDescription = null)
            androidx.compose.foundation.layout.Column {
                androidx.compose.material3.Text(title)
                androidx.compose.material3.Text(file.path)
            }
            if (selected) androidx.compose.material3.Text("✓")
            androidx.compose.material3.TextButton(onClick = onDelete) {
                androidx.compose.material3.Text(com.brimevo.core.i18n.Strings.delete)
            }
        }
    }

    /** The picked document's display name, else the last segment of its path; null when neither is known. */
    @JvmStatic
    fun getFileName(context: Context, uri: Uri): String? =
        context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) cursor.getString(0) else null
        } ?: uri.lastPathSegment?.substringAfterLast('/')

    /** Copies the document into the cache (html_import/<fileName>); null when it can't be read, has no name or names a path outside. */
    @JvmStatic
    fun copyToLocalFile(context: Context, uri: Uri, fileName: String?): File? {
        if (fileName == null) return null
        val target = File(context.cacheDir, "html_import/$fileName")
        if (!target.canonicalPath.startsWith(File(context.cacheDir, "html_import").canonicalPath + File.separator)) return null
        target.parentFile?.mkdirs()
        val input = context.contentResolver.openInputStream(uri) ?: return null
        input.use { source -> target.outputStream().use { source.copyTo(it) } }
        return target
    }

    /** A helper entry's text (ComposeLambda2's last body restarts it). */
    @Suppress("UNUSED_PARAMETER")
    fun HelperItem(helpers: app.auth2.CommonHelpers, text: String, composer: androidx.compose.runtime.Composer, changed: Int) =
        androidx.compose.material3.Text(text)
}
