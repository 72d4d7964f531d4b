package com.brimevo.core.wordpress

import android.content.Context
import com.brimevo.core.logging.AppLogger
import com.brimevo.core.webview.ProjectServerRuntime
import java.io.File

/**
 * Serves a WordPress site with PHP's built-in web server on 127.0.0.1. Without a downloaded,
 * executable PHP binary it reports a failed start.
 */
class WordPressPhpRuntime(context: Context) : ProjectServerRuntime(context, "WordPressPhpRuntime", "php") {
    /** Starts serving [documentRoot]; the port in use, or -1 when the server could not start. */
    suspend fun startServer(documentRoot: String, port: Int): Int {
        val php = File(WordPressDependencyManager.getPhpDir(context), "php")
        if (!php.isFile || !php.canExecute()) {
            AppLogger.w("WordPressPhpRuntime", "PHP is not installed: ${php.absolutePath}")
            return -1
        }
        return try {
            startProcess(File(documentRoot), emptyMap(), port) { usePort -> listOf(php.absolutePath, "-S", "127.0.0.1:$usePort", "-t", documentRoot) }
                .substringAfterLast(':').toInt()
        } catch (e: Exception) {
            AppLogger.e("WordPressPhpRuntime", "PHP server failed to start", e)
            -1
        }
    }

    /** Stops the server this runtime started, if any (the screen's DisposableEffect when it leaves). */
    fun stopServer() = stop()
}
