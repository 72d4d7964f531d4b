package php

import android.content.Context
import com.brimevo.core.webview.ProjectServerRuntime
import com.brimevo.core.wordpress.WordPressDependencyManager
import com.brimevo.data.model.PhpAppConfig
import java.io.File

/** Serves a PHP app's project (`php_projects/<id>`) with PHP's built-in web server. */
class PhpAppRuntime(context: Context) : ProjectServerRuntime(context, "PhpAppRuntime", "php") {
    /** The server's output lines as the first commit's `PhpOutputLambda` keeps them (up to 4 KiB each). */
    @JvmField val stdoutBuffer = StringBuilder()
    @JvmField val stderrBuffer = StringBuilder()

    fun isPhpInstalled() = WordPressDependencyManager.isPhpReady(context)

    /** The server's lines: standard output through `PhpOutputLambda` 1, errors through 2. */
    override fun onOutput(line: String, error: Boolean) {
        app.console.PhpOutputLambda(this, if (error) 2 else 1).invoke(line)
    }

    /** Starts the server on the project's document root; its address with the entry file. */
    suspend fun start(config: PhpAppConfig): String {
        val projectDir = PhpProjectManager(context).getProjectDir(config.projectId)
        require(projectDir.isDirectory) { "PHP project not found: ${projectDir.absolutePath}" }
        val port = startServer(config.documentRoot, projectDir.absolutePath, config.entryFile, config.port, config.envVars)
        return "http://127.0.0.1:$port/" + config.entryFile.trimStart('/')
    }

    /** Starts the server on [documentRoot] of the files in [projectDir] (a built app's, in shell mode); its port. */
    suspend fun startServer(documentRoot: String, projectDir: String, entryFile: String, port: Int, envVars: Map<String, String>): Int {
        val dir = File(projectDir)
        val root = File(dir, documentRoot).takeIf { documentRoot.isNotBlank() && it.isDirectory } ?: dir
        val php = File(WordPressDependencyManager.getPhpDir(context), "php").absolutePath
        val url = startProcess(dir, envVars, port) { usePort -> listOf(php, "-S", "127.0.0.1:$usePort", "-t", root.absolutePath) }
        return url.substringAfterLast(':').toInt()
    }
}
