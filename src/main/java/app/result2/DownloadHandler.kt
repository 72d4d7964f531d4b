package app.result2

import android.content.Context
import php.PhpProjectManager
import java.io.File

/**
 * A picked PHP project folder as `ProjectSetupTask.copyProject` takes it in: its name, entry file and document root
 * read off the folder, then the copy into the app's PHP projects under a new id.
 */
class DownloadHandler(private val context: Context) {

    /** Copies [sourceDir] in as PHP project [projectId] (git metadata left out). */
    fun importProject(projectId: String, sourceDir: File): File = PhpProjectManager(context).importProject(projectId, sourceDir)

    companion object {
        private val WEB_ROOTS = listOf("public", "www", "htdocs", "web")

        /** The folder's own name. */
        @JvmStatic
        fun detectProjectName(projectDir: File): String = projectDir.name

        /** index.php in the folder or in its first web-root folder that has one ("public/index.php"); "" when none. */
        @JvmStatic
        fun detectEntryFile(projectDir: File, @Suppress("UNUSED_PARAMETER") projectName: String): String = when {
            File(projectDir, "index.php").isFile -> "index.php"
            else -> WEB_ROOTS.firstOrNull { File(projectDir, "$it/index.php").isFile }?.let { "$it/index.php" }.orEmpty()
        }

        /** The folder the entry file stands in ("" for the project root or no entry). */
        @JvmStatic
        fun detectDocumentRoot(@Suppress("UNUSED_PARAMETER") projectDir: File, entryFile: String): String =
            entryFile.substringBeforeLast('/', "")
    }
}
