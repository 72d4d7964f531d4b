/*
 * Writes a code block into the public Downloads directory and reports the saved path or the error
 * in a toast. Every target path passes through fileInsideDir, and any exception from it or from
 * the write lands in the single catch.
 */
package app.ui6

import app.ai.agent.CodeBlock
import com.brimevo.core.i18n.Strings
import java.io.File

internal suspend fun saveCodeBlockToDownloads(codeBlock: CodeBlock, context: android.content.Context) {
    try {
        val downloadsDir = android.os.Environment.getExternalStoragePublicDirectory(
            android.os.Environment.DIRECTORY_DOWNLOADS,
        )
        // A null or blank filename falls back to code.<language>, e.g. code.kt.
        val fileName = codeBlock.filename?.takeIf { !it.isBlank() }
            ?: "code.${codeBlock.language}"
        var targetFile = fileInsideDir(downloadsDir, fileName)
        // On a clash the millis go before the last extension, e.g. app.kt becomes app_<millis>.kt;
        // a name without a dot ends in a bare dot, and the new name is not checked again.
        if (targetFile.exists()) {
            val timestamp = System.currentTimeMillis()
            targetFile = fileInsideDir(
                downloadsDir,
                "${fileName.substringBeforeLast(".")}_$timestamp.${fileName.substringAfterLast(".", "")}",
            )
        }
        targetFile.writeText(codeBlock.content)
        android.widget.Toast.makeText(
            context,
            Strings.savedToPath.replace("%s", targetFile.absolutePath),
            android.widget.Toast.LENGTH_LONG,
        ).show()
    } catch (e: Exception) {
        android.widget.Toast.makeText(
            context,
            "${Strings.downloadFailed}: ${e.message}",
            android.widget.Toast.LENGTH_SHORT,
        ).show()
    }
}

private fun fileInsideDir(dir: File, name: String): File {
    val file = File(dir, name)
    val base = dir.canonicalFile
    // Canonical paths resolve .. segments, so a name like ../x fails this prefix test and throws.
    if (!file.canonicalFile.path.startsWith(base.path + File.separator)) {
        throw SecurityException("Invalid file name: $name")
    }
    return file
}
