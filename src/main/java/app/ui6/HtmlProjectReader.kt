package app.ui6

import android.content.Context
import android.net.Uri
import android.provider.DocumentsContract
import android.provider.OpenableColumns
import com.brimevo.core.i18n.Strings
import com.brimevo.util.ChainedException
import com.brimevo.util.FileTypeSummary
import com.brimevo.util.ProjectFile
import com.brimevo.util.ZipAnalysisResult
import com.brimevo.util.ZipFileType
import java.io.File
import java.io.IOException
import java.util.zip.ZipInputStream

// The HTML project import's readers (FileImportCoroutine): a picked ZIP is unpacked, a picked folder (a document tree)
// copied, into the app's files (html_projects/<name>_<time>), and the copy is listed.

/** Unpacks the ZIP at [uri]; an unreadable archive is a [ChainedException] with the import failure message. */
fun readZip(context: Context, uri: Uri): ZipAnalysisResult {
    val name = displayName(context, uri) ?: "project.zip"
    val dir = projectDir(context, name.substringBeforeLast('.'))
    try {
        unzipInto(context.contentResolver.openInputStream(uri) ?: throw IOException(uri.toString()), dir)
    } catch (e: IOException) {
        throw ChainedException(Strings.msgImportFailed + ": " + e.message, e)
    }
    return analyzeProject(dir, name)
}

/** Unpacks the ZIP [input] into [dir]; an entry naming a path outside [dir] is skipped. */
fun unzipInto(input: java.io.InputStream, dir: File) {
    ZipInputStream(input).use { zip ->
        generateSequence { zip.nextEntry }.forEach { entry ->
            val target = File(dir, entry.name)
            if (!target.canonicalPath.startsWith(dir.canonicalPath + File.separator)) return@forEach
            if (entry.isDirectory) {
                target.mkdirs()
            } else {
                target.parentFile?.mkdirs()
                target.outputStream().use { zip.copyTo(it) }
            }
        }
    }
}

/** Copies the picked folder (a document tree [uri]) with its subfolders. */
fun readFolder(context: Context, uri: Uri): ZipAnalysisResult {
    val rootId = DocumentsContract.getTreeDocumentId(uri)
    val name = queryName(context, DocumentsContract.buildDocumentUriUsingTree(uri, rootId)) ?: rootId.substringAfterLast(':')
    val dir = projectDir(context, name)
    copyTree(context, uri, rootId, dir)
    return analyzeProject(dir, name)
}

private fun copyTree(context: Context, tree: Uri, parentId: String, dir: File) {
    dir.mkdirs()
    val children = DocumentsContract.buildChildDocumentsUriUsingTree(tree, parentId)
    val columns = arrayOf(DocumentsContract.Document.COLUMN_DOCUMENT_ID, DocumentsContract.Document.COLUMN_DISPLAY_NAME, DocumentsContract.Document.COLUMN_MIME_TYPE)
    context.contentResolver.query(children, columns, null, null, null)?.use { cursor ->
        while (cursor.moveToNext()) {
            val id = cursor.getString(0)
            val target = File(dir, cursor.getString(1))
            if (!target.canonicalPath.startsWith(dir.canonicalPath + File.separator)) continue
            if (cursor.getString(2) == DocumentsContract.Document.MIME_TYPE_DIR) {
                copyTree(context, tree, id, target)
            } else {
                context.contentResolver.openInputStream(DocumentsContract.buildDocumentUriUsingTree(tree, id))?.use { input ->
                    target.outputStream().use { input.copyTo(it) }
                }
            }
        }
    }
}

private fun projectDir(context: Context, name: String): File =
    File(context.filesDir, "html_projects/" + name + "_" + System.currentTimeMillis()).apply { mkdirs() }

private fun displayName(context: Context, uri: Uri): String? =
    queryName(context, uri) ?: uri.lastPathSegment?.substringAfterLast('/')

private fun queryName(context: Context, uri: Uri): String? =
    context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
        if (cursor.moveToFirst()) cursor.getString(0) else null
    }

/** Lists the copied project: its files by type, the HTML files and the entry page (index.html first, else the first HTML). */
private fun analyzeProject(dir: File, name: String): ZipAnalysisResult {
    val files = dir.walkTopDown().filter { it.isFile }.map { file ->
        val extension = "." + file.extension.lowercase()
        val type = when (extension) {
            ".html", ".htm" -> ZipFileType.HTML
            ".css" -> ZipFileType.CSS
            ".js" -> ZipFileType.JS
            ".png", ".jpg", ".jpeg", ".gif", ".webp", ".svg" -> ZipFileType.IMAGE
            else -> ZipFileType.OTHER
        }
        ProjectFile(file.relativeTo(dir).path, file.absolutePath, file.length(), type)
    }.toList()
    val htmlFiles = files.filter { it.type == ZipFileType.HTML }
    val entry = htmlFiles.firstOrNull { File(it.relativePath).name == "index.html" } ?: htmlFiles.firstOrNull()
    val fileTypes = files.groupBy { it.type }.map { (type, list) -> FileTypeSummary(type, list.size) }
    return ZipAnalysisResult(dir.absolutePath, files, entry?.relativePath, htmlFiles, fileTypes, files.size, files.sumOf { it.size }, emptyList(), name)
}
