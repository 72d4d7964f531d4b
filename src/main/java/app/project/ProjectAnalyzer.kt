package app.project

import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import com.google.gson.JsonParser
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Reads a picked frontend project folder: its package.json, framework and built output (dist, build, out). */
object ProjectAnalyzer {
    private val outputDirs = listOf("dist", "build", "out", "public")

    /** The local folder a document tree URI points at (primary: is external storage, others /storage/<volume>). */
    fun resolveTreeDir(uri: Uri): File {
        // A folder of this app's own (a file URI, the AI coding export) is read where it is.
        if (uri.scheme == "file") return File(uri.path!!)
        val docId = DocumentsContract.getTreeDocumentId(uri)
        val relative = docId.substringAfter(":", "")
        val base = if (docId.startsWith("primary:")) Environment.getExternalStorageDirectory().absolutePath else "/storage/" + docId.substringBefore(":")
        return File(base, relative)
    }

    suspend fun analyze(context: Context, uri: Uri): BuildResult = withContext(Dispatchers.IO) {
        val dir = resolveTreeDir(uri)
        val logs = ArrayList<LogEntry>()
        if (!dir.isDirectory) return@withContext BuildResult(listOf(LogEntry(LogLevel.ERROR, "Folder not found", dir.path)))
        val packageJson = File(dir, "package.json")
        var framework: String? = null
        if (packageJson.isFile) {
            val deps = try {
                val json = JsonParser.parseString(packageJson.readText()).asJsonObject
                listOf("dependencies", "devDependencies").flatMap { json.getAsJsonObject(it)?.keySet().orEmpty() }.toSet()
            } catch (e: Exception) {
                logs += LogEntry(LogLevel.ERROR, "package.json can't be read", e.message)
                emptySet()
            }
            framework = when {
                "next" in deps -> "Next.js"
                "nuxt" in deps -> "Nuxt"
                "react" in deps -> "React"
                "vue" in deps -> "Vue"
                "svelte" in deps -> "Svelte"
                "@angular/core" in deps -> "Angular"
                "vite" in deps -> "Vite"
                else -> null
            }
            logs += LogEntry(LogLevel.INFO, "package.json found", framework)
        } else {
            logs += LogEntry(LogLevel.WARNING, "No package.json")
        }
        val output = outputDirs.map { File(dir, it) }.firstOrNull { File(it, "index.html").isFile }
            ?: dir.takeIf { File(it, "index.html").isFile }
        if (output == null) logs += LogEntry(LogLevel.WARNING, "No built output (index.html) yet")
        else logs += LogEntry(LogLevel.INFO, "Built output", output.path)
        BuildResult(logs, framework, output?.absolutePath)
    }
}
