package php

import android.content.Context
import com.brimevo.core.webview.ProjectServerRuntime
import com.brimevo.core.wordpress.WordPressDependencyManager
import com.brimevo.data.model.PhpAppConfig
import java.io.File

/** Serves a PHP app's project (`php_projects/<id>`) with PHP's built-in web server. */
class PhpAppRuntime(context: Context) : ProjectServerRuntime(context, "PhpAppRuntime") {
    fun isPhpInstalled() = WordPressDependencyManager.isPhpReady(context)

    /** Starts the server on the project's document root; its address with the entry file. */
    suspend fun start(config: PhpAppConfig): String {
        val projectDir = PhpProjectManager(context).getProjectDir(config.projectId)
        require(projectDir.isDirectory) { "PHP project not found: ${projectDir.absolutePath}" }
        val root = File(projectDir, config.documentRoot).takeIf { config.documentRoot.isNotBlank() && it.isDirectory } ?: projectDir
        val php = File(WordPressDependencyManager.getPhpDir(context), "php").absolutePath
        val url = startProcess(projectDir, config.envVars, config.port) { port -> listOf(php, "-S", "127.0.0.1:$port", "-t", root.absolutePath) }
        return url + "/" + config.entryFile.trimStart('/')
    }
}
