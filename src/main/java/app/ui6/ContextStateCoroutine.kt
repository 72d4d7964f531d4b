package app.ui6

import android.content.Context
import androidx.compose.runtime.MutableState
import app.runtime.setup.FileChooserHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.util.UUID

/**
 * AppConfigCoroutine mode 3, on the Python app states mode 2 reads: detects the framework, entry
 * file and server of the project folder in [projectDir] (as PythonProjectScanner does), names the
 * app after the folder when no name is set, and copies the project in under a new [projectId].
 * A missing folder changes nothing.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class ContextStateCoroutine(
    private val context: Context,
    private val projectId: MutableState<*>,
    private val appName: MutableState<*>,
    private val framework: MutableState<*>,
    private val entryFile: MutableState<*>,
    entryModule: MutableState<*>,
    private val serverType: MutableState<*>,
    envVars: MutableState<*>,
    private val projectDir: MutableState<*>,
    installFlag: MutableState<*>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val dir = File(projectDir.value as String? ?: return)
        if (!dir.isDirectory) return
        val detected = FileChooserHandler.detectFramework(dir)
        (framework as MutableState<Any?>).value = detected
        (entryFile as MutableState<Any?>).value = FileChooserHandler.detectAppFile(dir, detected)
        (serverType as MutableState<Any?>).value = when (detected) {
            "fastapi" -> "uvicorn"
            "django" -> "gunicorn"
            else -> "builtin"
        }
        if ((appName.value as String?).isNullOrBlank()) (appName as MutableState<Any?>).value = dir.name
        val id = UUID.randomUUID().toString()
        withContext(Dispatchers.IO) { FileChooserHandler(context).prepareProject(dir, id) }
        (projectId as MutableState<Any?>).value = id
    }
}
