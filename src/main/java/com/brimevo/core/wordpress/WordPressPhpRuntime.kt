package com.brimevo.core.wordpress

import android.content.Context
import com.brimevo.core.logging.AppLogger
import java.io.File
import java.net.ServerSocket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Serves a WordPress site with PHP's built-in web server on 127.0.0.1. Without a downloaded,
 * executable PHP binary it reports a failed start.
 */
class WordPressPhpRuntime(private val context: Context) {
    private var process: Process? = null
    private var serverPort = -1

    /** Starts serving [documentRoot]; the port in use, or -1 when the server could not start. */
    suspend fun startServer(documentRoot: String, port: Int): Int = withContext(Dispatchers.IO) {
        val php = File(WordPressDependencyManager.getPhpDir(context), "php")
        if (!php.isFile || !php.canExecute()) {
            AppLogger.w("WordPressPhpRuntime", "PHP is not installed: ${php.absolutePath}")
            return@withContext -1
        }
        val usePort = if (port > 0) port else ServerSocket(0).use { it.localPort }
        try {
            process?.destroy()
            // The process is started by the interpreter stand-in (README: no Android binary runs in this JVM).
            process = interpreter.InterpreterProcess.start(listOf(php.absolutePath, "-S", "127.0.0.1:$usePort", "-t", documentRoot), File(documentRoot), emptyMap())
            app.ui6.PortManager.register(usePort, "WordPressPhpRuntime") { process?.destroy() }
            serverPort = usePort
            usePort
        } catch (e: Exception) {
            AppLogger.e("WordPressPhpRuntime", "PHP server failed to start", e)
            -1
        }
    }

    /** Stops the server this runtime started, if any (the screen's DisposableEffect when it leaves). */
    fun stopServer() {
        if (serverPort > 0) app.ui6.PortManager.unregister(serverPort)
        process?.destroy()
        process = null
        serverPort = -1
    }
}
