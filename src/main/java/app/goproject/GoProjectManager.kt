package app.goproject

import android.content.Context
import com.brimevo.util.copyProjectFolder
import java.io.File

/** The Go projects kept in the app's files dir (go_projects/<id>): a built binary with its files. */
class GoProjectManager(private val context: Context) {

    fun getProjectDir(projectId: String) = File(context.filesDir, "go_projects/$projectId")

    /** Copies a picked project folder in under [projectId], leaving out git metadata; binaries stay executable. */
    fun copyProject(sourceDir: File, projectId: String): File =
        copyProjectFolder(sourceDir, getProjectDir(projectId), keepExecutable = true)

    companion object {
        /** The last segment of go.mod's module path, else the folder's name. */
        fun detectProjectName(projectDir: File): String {
            val goMod = File(projectDir, "go.mod")
            val module = if (goMod.isFile) goMod.readLines().firstOrNull { it.startsWith("module ") } else null
            return module?.substringAfter("module ")?.trim()?.substringAfterLast("/") ?: projectDir.name
        }

        /** The name of the first ELF executable in the folder, bin or build; null when the project has none built. */
        fun detectBinaryName(projectDir: File): String? =
            listOf(projectDir, File(projectDir, "bin"), File(projectDir, "build"))
                .flatMap { dir -> dir.listFiles()?.sortedBy { it.name }.orEmpty() }
                .firstOrNull { it.isFile && isElf(it) }
                ?.name

        /** The text of a VERSION file, else "". */
        fun detectVersion(projectDir: File): String =
            File(projectDir, "VERSION").takeIf { it.isFile }?.readText()?.trim().orEmpty()

        private fun isElf(file: File): Boolean {
            val magic = ByteArray(4)
            val read = file.inputStream().use { it.read(magic) }
            return read == 4 && magic[0] == 0x7F.toByte() && magic[1] == 'E'.code.toByte() &&
                magic[2] == 'L'.code.toByte() && magic[3] == 'F'.code.toByte()
        }
    }
}
