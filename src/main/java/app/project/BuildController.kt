package app.project

import android.content.Context
import android.net.Uri
import java.io.File
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext

/** Imports a frontend project's built output (dist, build, out) into the app's files (frontend_builds/<id>). */
class BuildController(context: Context) {
    private val appContext = context.applicationContext
    private val _state = MutableStateFlow<ProjectBase>(ProjectStateIdle)
    val state: StateFlow<ProjectBase> = _state.asStateFlow()
    private val _files = MutableStateFlow<List<LogEntry>>(emptyList())

    /** The import log. */
    val files: StateFlow<List<LogEntry>> = _files.asStateFlow()

    private fun log(level: LogLevel, message: String, details: String? = null) {
        _files.value = _files.value + LogEntry(level, message, details)
    }

    /** [treeUri] is the picked project's document tree URI (as a string). */
    suspend fun importDist(treeUri: String) = withContext(Dispatchers.IO) {
        _files.value = emptyList()
        _state.value = ProjectStateImport
        val result = ProjectAnalyzer.analyze(appContext, Uri.parse(treeUri))
        result.logs.forEach { log(it.level, it.message, it.details) }
        val output = result.outputDir?.let { File(it) }
        if (output == null) {
            _state.value = ProjectStateError("No built output (dist, build or out with index.html)")
            return@withContext
        }
        val files = output.walkTopDown().onEnter { it.name != "node_modules" && it.name != ".git" }.filter { it.isFile }.toList()
        val target = File(appContext.filesDir, "frontend_builds/" + UUID.randomUUID().toString().take(8))
        files.forEachIndexed { index, file ->
            _state.value = CopyingProject((index + 1) * 100f / files.size)
            file.copyTo(File(target, file.relativeTo(output).path), overwrite = true)
        }
        log(LogLevel.INFO, "Imported ${files.size} files", target.path)
        _state.value = ProjectStateSuccess(target.absolutePath, files.size)
    }

    /** Back to no import: state idle, log empty. */
    fun clear() {
        _state.value = ProjectStateIdle
        _files.value = emptyList()
    }
}
