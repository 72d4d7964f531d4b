/*
 * Turns a folder picked through the document tree into a Python project description held in
 * Compose state, then hands the folder to FileChooserHandler for copying under a fresh random id.
 * scan is the single entry point: it resolves the tree URI to a file path, detects the framework
 * and entry file, then fills the other states in a fixed order where earlier findings gate later
 * ones. For the name, dependencies and start command, later sources only fill what earlier ones
 * left empty. Parse failures are logged and skipped, leaving that state as it was.
 */
package app.ui6

import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.util.Log
import androidx.compose.runtime.MutableState
import app.runtime.setup.FileChooserHandler
import com.brimevo.core.i18n.Strings
import java.io.File
import java.util.UUID

/**
 * Scans a picked Python project folder: detects framework, entry file, server, virtualenv,
 * dependencies, name, Python version, start command and .env variables, then copies the
 * project into app storage under a new project id.
 */
class PythonProjectScanner(
    private val errorMessage: MutableState<String?>,
    private val loading: MutableState<Boolean>,
    private val projectPath: MutableState<String?>,
    private val framework: MutableState<String?>,
    private val appFile: MutableState<String>,
    private val server: MutableState<String?>,
    private val hasVenv: MutableState<Boolean>,
    private val venvName: MutableState<String?>,
    private val dependencySource: MutableState<String?>,
    private val dependencies: MutableState<List<Pair<String, String>>>,
    private val appName: MutableState<String>,
    private val pythonVersion: MutableState<String?>,
    private val djangoSettings: MutableState<String?>,
    private val startCommand: MutableState<String>,
    private val envVars: MutableState<Map<String, String>>,
    private val statusMessage: MutableState<String?>,
    private val projectId: MutableState<String?>,
    private val context: Context,
    private val treeUri: Uri,
) {
    /**
     * Runs every step in sequence on the calling coroutine. The framework must be known before the
     * server, Django and FastAPI steps, and pyproject.toml is read before setup.py, so its name
     * wins.
     */
    suspend fun scan() {
        // treeUri → real path (primary: → external storage directory).
        // A folder of this app's own (a file URI, the AI coding export) is read where it is.
        val docId = if (treeUri.scheme == "file") "primary:" else DocumentsContract.getTreeDocumentId(treeUri)
        // With no colon, substringAfter returns the whole id, so the relative path equals the
        // document id.
        val relativePath = docId.substringAfter(":", docId)
        // Example: "primary:Projects/app" becomes the external storage directory plus
        // "/Projects/app", and "ABCD-1234:code" becomes "/storage/ABCD-1234/code". For file URIs
        // the placeholder id is ignored and the URI path is used directly.
        val realPath = if (treeUri.scheme == "file") treeUri.path!! else if (docId.startsWith("primary:")) {
            Environment.getExternalStorageDirectory().absolutePath + "/" + relativePath
        } else {
            val storageId = docId.substringBefore(":", docId)
            "/storage/$storageId/$relativePath"
        }
        val dir = File(realPath)
        // Returns before touching any other state, so a bad pick leaves only the error set and
        // loading cleared.
        if (!dir.exists()) {
            errorMessage.value = Strings.dirNotExists
            loading.value = false
            return
        }
        projectPath.value = realPath
        val fileChooser = FileChooserHandler(context)

        val detectedFramework = FileChooserHandler.detectFramework(dir)
        framework.value = detectedFramework
        val detectedApp = FileChooserHandler.detectAppFile(dir, detectedFramework)
        appFile.value = detectedApp
        // Server: fastapi → uvicorn, django → gunicorn, else builtin.
        server.value = when (detectedFramework) {
            "fastapi" -> "uvicorn"
            "django" -> "gunicorn"
            else -> "builtin"
        }

        // Virtualenv detection (venv/.venv/env/.env).
        for (candidate in listOf("venv", ".venv", "env", ".env")) {
            val venvDir = File(dir, candidate)
            // The candidate order decides which folder wins when several exist. A folder counts
            // only if isVenvPython accepts the POSIX or the Windows interpreter path inside it.
            if (venvDir.isDirectory && FileChooserHandler.isVenvPython(venvDir, "bin/python")) {
                hasVenv.value = true
                venvName.value = candidate
                break
            } else if (venvDir.isDirectory && FileChooserHandler.isVenvPython(venvDir, "Scripts/python.exe")) {
                hasVenv.value = true
                venvName.value = candidate
                break
            }
        }

        // Dependencies: requirements.txt, else Pipfile; pyproject.toml when none were found.
        val reqFile = File(dir, "requirements.txt")
        val pipFile = File(dir, "Pipfile")
        val pyprojectFile = File(dir, "pyproject.toml")
        // Pipfile is consulted only when requirements.txt is absent, not when it parses to
        // nothing.
        if (reqFile.exists()) {
            dependencySource.value = "requirements.txt"
            try {
                dependencies.value = reqFile.readLines()
                    .map { it.trim() }
                    .filter { it.isNotEmpty() && !it.startsWith("#") && !it.startsWith("-") }
                    .map { line ->
                        val parts = line.split(Regex("[>=<~!]+"), limit = 2)
                        // Splits at the first run of comparison characters, keeping the operator
                        // in the version. For example, "flask>=2.0" gives ("flask", ">=2.0") and a
                        // bare "requests" gives ("requests", ""). Lines starting with "-" (pip
                        // options) are dropped by the filter above.
                        Pair(parts[0].trim(), if (parts.size > 1) line.substring(parts[0].trim().length).trim() else "")
                    }
            } catch (e: Exception) {
                Log.w("CreatePythonApp", "Failed to parse requirements.txt", e)
            }
        } else if (pipFile.exists()) {
            dependencySource.value = "Pipfile"
            try {
                // Takes the text between "[packages]" and the next "[" header. For example,
                // requests = "*" gives ("requests", "*"). With no [packages] section the result is
                // an empty list.
                dependencies.value = pipFile.readText()
                    .substringAfter("[packages]", "")
                    .substringBefore("[")
                    .lines()
                    .map { it.trim() }
                    .filter { it.isNotEmpty() && it.contains("=") }
                    .map { line ->
                        Pair(line.substringBefore("=", line).trim(), line.substringAfter("=", line).trim().removeSurrounding("\""))
                    }
            } catch (e: Exception) {
                Log.w("CreatePythonApp", "Failed to parse Pipfile", e)
            }
        }
        if (pyprojectFile.exists()) {
            try {
                val pyprojectText = pyprojectFile.readText()
                // Project name, only when none is set yet.
                Regex("name\\s*=\\s*\"([^\"]+)\"").find(pyprojectText)?.groupValues?.get(1)?.let { name ->
                    if (appName.value.isBlank()) appName.value = name
                }
                // Unlike the name, the Python version is overwritten whenever requires-python is
                // present.
                Regex("requires-python\\s*=\\s*\"([^\"]+)\"").find(pyprojectText)?.groupValues?.get(1)?.let { version ->
                    pythonVersion.value = version
                }
                // pyproject dependencies only when no other source provided any.
                if (dependencies.value.isEmpty()) {
                    dependencySource.value = "pyproject.toml"
                    // Uses the first "dependencies" occurrence and the bracketed text after it, up
                    // to the first "]".
                    val depSection = pyprojectText.substringAfter("dependencies", "")
                        .substringAfter("[", "")
                        .substringBefore("]", "")
                    if (depSection.isNotBlank()) {
                        // Expects one quoted entry per line. For example, "fastapi>=0.100",
                        // becomes fastapi>=0.100 and then ("fastapi", ">=0.100").
                        dependencies.value = depSection.lines()
                            .map { it.trim().removeSuffix(",").removeSurrounding("\"").trim() }
                            .filter { it.isNotEmpty() && !it.startsWith("#") }
                            .map { line ->
                                val parts = line.split(Regex("[>=<~!]+"), limit = 2)
                                Pair(parts[0].trim(), if (parts.size > 1) line.substring(parts[0].trim().length).trim() else "")
                            }
                    }
                }
            } catch (e: Exception) {
                Log.w("CreatePythonApp", "Failed to parse pyproject.toml", e)
            }
        }

        // setup.py name, only when none is set yet.
        val setupFile = File(dir, "setup.py")
        if (setupFile.exists() && appName.value.isBlank()) {
            try {
                val setupText = setupFile.readText()
                // Accepts single or double quotes around the name.
                Regex("name\\s*=\\s*['\"]([^'\"]+)['\"]").find(setupText)?.groupValues?.get(1)?.let { name ->
                    appName.value = name
                }
            } catch (e: Exception) {
                Log.w("CreatePythonApp", "Failed to parse setup.py", e)
            }
        }

        // Django: settings module from manage.py, then WSGI entry point.
        if (detectedFramework == "django") {
            val manageFile = File(dir, "manage.py")
            if (manageFile.exists()) {
                try {
                    val manageText = manageFile.readText()
                    // "." does not cross newlines, so the quoted value must be on the key's line.
                    // Example: ('DJANGO_SETTINGS_MODULE', 'mysite.settings') gives "mysite.wsgi:application".
                    Regex("DJANGO_SETTINGS_MODULE['\"].*?['\"]([^'\"]+)['\"]").find(manageText)?.groupValues?.get(1)?.let { settings ->
                        djangoSettings.value = settings
                        // Set unconditionally, so a settings module found here takes precedence
                        // over the wsgi.py fallback below.
                        startCommand.value = "${settings.substringBeforeLast('.')}.wsgi:application"
                    }
                } catch (e: Exception) {
                    Log.w("CreatePythonApp", "Failed to parse manage.py", e)
                }
            }
            // Fallback: find wsgi.py under the project.
            val wsgiFile = dir.walkTopDown().maxDepth(2).filter { it.name == "wsgi.py" }.firstOrNull()
            if (wsgiFile != null) {
                // Example: mysite/wsgi.py becomes "mysite.wsgi", giving "mysite.wsgi:application".
                val relPath = wsgiFile.relativeTo(dir).path.removeSuffix(".py").replace(File.separator, ".")
                if (startCommand.value.isBlank()) {
                    startCommand.value = "$relPath:application"
                }
            }
        }

        // FastAPI: module:variable of the FastAPI() instance, default main:app on error.
        if (detectedFramework == "fastapi") {
            // The entry file comes from detectAppFile and is resolved relative to the project
            // folder. If it is missing, no start command is derived here.
            val appPyFile = File(dir, appFile.value)
            if (appPyFile.exists()) {
                try {
                    val appPyText = appPyFile.readText()
                    // Takes the first variable assigned a FastAPI(...) call, defaulting to "app".
                    // For example, main.py containing api = FastAPI() gives "main:api".
                    val varName = Regex("(\\w+)\\s*=\\s*FastAPI\\(").find(appPyText)?.groupValues?.get(1) ?: "app"
                    val modName = appFile.value.removeSuffix(".py")
                    if (startCommand.value.isBlank()) {
                        startCommand.value = "$modName:$varName"
                    }
                } catch (e: Exception) {
                    // Any read or parse failure falls back to the conventional main:app, but still
                    // only when the command is empty.
                    if (startCommand.value.isBlank()) startCommand.value = "main:app"
                }
            }
        }

        // .env: each KEY=VALUE line is added to the environment variables.
        val envFile = File(dir, ".env")
        if (envFile.exists()) {
            envFile.readLines().forEach { line ->
                val trimmed = line.trim()
                if (trimmed.isNotEmpty() && !trimmed.startsWith("#") && trimmed.contains("=")) {
                    // Splits at the first "=", so URL=a=b gives key URL and value "a=b". Quotes
                    // are kept as written.
                    val key = trimmed.substringBefore("=", trimmed).trim()
                    val value = trimmed.substringAfter("=", trimmed).trim()
                    if (key.isNotEmpty()) {
                        // A new map is assigned each time so the state receives a new value
                        // instead of an in-place mutation. Later lines overwrite earlier keys, and
                        // keys already present are kept unless overwritten.
                        val envSnapshot = envVars.value.toMutableMap()
                        envSnapshot[key] = value
                        envVars.value = envSnapshot
                    }
                }
            }
        }

        // Copy project to internal storage.
        statusMessage.value = Strings.copyingProjectFiles
        // A random id per scan, so scanning the same folder twice yields two separate project ids.
        val projectIdValue = UUID.randomUUID().toString()
        fileChooser.prepareProject(dir, projectIdValue)
        // The id is published only after prepareProject returns, so observers never see an id
        // before copying has run.
        projectId.value = projectIdValue

        // Marks the scan as finished. Loading is not reset on this path.
        statusMessage.value = Strings.pyProjectReady
    }
}
