package python

import android.content.Context
import app.runtime.setup.FileChooserHandler
import com.brimevo.core.python.PythonDependencyManager
import com.brimevo.core.webview.ProjectServerRuntime
import com.brimevo.data.model.PythonAppConfig
import java.io.File

/** Runs a Python app's project (`python_projects/<id>`) with the downloaded Python runtime. */
class PythonAppRuntime(context: Context) : ProjectServerRuntime(context, "PythonRuntime", "python") {
    /** The project store, which keeps the server's output as the first commit's `PythonOutputLogger` fills it. */
    private val projects = FileChooserHandler(context)

    fun isInstalled() = PythonDependencyManager.getDependencyInfo(context).installed

    /** The server's lines: standard output through `PythonOutputLogger` 0, errors through 1. */
    override fun onOutput(line: String, error: Boolean) {
        app.runtime.setup.PythonOutputLogger(projects, if (error) 1 else 0).invoke(line)
    }

    /**
     * Runs the app in its server mode: gunicorn or uvicorn serve its `module:app` target (the form's start command,
     * else the project scan's default: a Django project's WSGI module's `application`, else the app file's `app`), builtin
     * runs the app file (Django: `manage.py runserver 127.0.0.1:PORT`); the server's address.
     */
    suspend fun start(config: PythonAppConfig): String {
        val projectDir = projects.getProjectDir(config.projectId)
        require(projectDir.isDirectory) { "Python project not found: ${projectDir.absolutePath}" }
        val appFile = config.entryFile ?: FileChooserHandler.detectAppFile(projectDir, config.framework)
        val python = File(PythonDependencyManager.getPythonRuntimeDir(context), "bin/python3").absolutePath
        // Without a start command, a Django project's WSGI module, as the scan's wsgi.py fallback gives it (mysite/wsgi.py: mysite.wsgi).
        val target = config.entryModule?.takeIf { it.isNotBlank() }
            ?: projectDir.walkTopDown().maxDepth(2).takeIf { config.framework == "django" }?.firstOrNull { it.name == "wsgi.py" }
                ?.let { it.relativeTo(projectDir).path.removeSuffix(".py").replace(File.separator, ".") + ":application" }
            ?: "${appFile.removeSuffix(".py")}:app"
        return startProcess(projectDir, config.envVars) { port ->
            when {
                config.serverType == "gunicorn" -> listOf(python, "-m", "gunicorn", "--bind", "127.0.0.1:$port", target)
                config.serverType == "uvicorn" -> listOf(python, "-m", "uvicorn", target, "--host", "127.0.0.1", "--port", "$port")
                config.framework == "django" -> listOf(python, appFile, "runserver", "127.0.0.1:$port")
                else -> listOf(python, appFile)
            }
        }
    }
}
