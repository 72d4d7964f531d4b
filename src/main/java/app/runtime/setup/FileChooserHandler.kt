package app.runtime.setup

import android.content.Context
import com.brimevo.util.copyProjectFolder
import java.io.File

/** The Python projects kept in the app's files dir (python_projects/<id>), and the output a project's run printed. */
class FileChooserHandler(private val context: Context) {
    val stdout = StringBuilder()
    val stderr = StringBuilder()

    fun getProjectDir(projectId: String) = File(context.filesDir, "python_projects/$projectId")

    /** Copies a picked project folder in under [projectId], leaving out git metadata and caches. */
    fun prepareProject(sourceDir: File, projectId: String): File =
        copyProjectFolder(sourceDir, getProjectDir(projectId), setOf(".git", "__pycache__"))

    companion object {
        private val appFileCandidates = listOf("app.py", "main.py", "server.py", "run.py", "wsgi.py", "application.py")

        /** "django", "fastapi" or "flask" from the declared dependencies and the sources' imports; "raw" when none. */
        fun detectFramework(projectDir: File): String {
            if (File(projectDir, "manage.py").isFile) return "django"
            val declared = listOf("requirements.txt", "Pipfile", "pyproject.toml", "setup.py")
                .map { File(projectDir, it) }
                .filter { it.isFile }
                .joinToString("\n") { it.readText() }
                .lowercase()
            val sources = projectDir.walkTopDown().maxDepth(2).filter { it.isFile && it.extension == "py" }
                .joinToString("\n") { it.readText() }
            return when {
                "django" in declared || Regex("^\\s*(from|import) django", RegexOption.MULTILINE).containsMatchIn(sources) -> "django"
                "fastapi" in declared || Regex("^\\s*(from|import) fastapi", RegexOption.MULTILINE).containsMatchIn(sources) -> "fastapi"
                "flask" in declared || Regex("^\\s*(from|import) flask", RegexOption.MULTILINE).containsMatchIn(sources) -> "flask"
                else -> "raw"
            }
        }

        /** manage.py for Django, else the first usual entry file present, else "app.py". */
        fun detectAppFile(projectDir: File, framework: String): String {
            if (framework == "django" && File(projectDir, "manage.py").isFile) return "manage.py"
            return appFileCandidates.firstOrNull { File(projectDir, it).isFile } ?: "app.py"
        }

        /** Whether [venvDir] is a virtualenv: it holds its own interpreter at [interpreterPath] (bin/python, Scripts/python.exe). */
        fun isVenvPython(venvDir: File, interpreterPath: String): Boolean = File(venvDir, interpreterPath).isFile
    }
}
