package com.brimevo.core.webview

import android.content.Context
import app.events.LocalServerRegistry
import app.ui6.PortManager
import com.brimevo.core.logging.AppLogger
import java.io.File
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.Socket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * A project's own server (PHP, Python, Node.js, Go): its interpreter or program started as a process
 * on a free local port, registered with the [PortManager] and the [LocalServerRegistry] (as `<kind>:<folder>`) while it listens. Its output lines go to [onOutput].
 */
abstract class ProjectServerRuntime(val context: Context, private val tag: String, private val kind: String) {
    private var process: Process? = null
    private var port = -1

    /** Runs the [command] for a port in [workDir] and waits until it listens there; the server's address. */
    protected suspend fun startProcess(workDir: File, envVars: Map<String, String>, port: Int = 0, command: (Int) -> List<String>): String =
        withContext(Dispatchers.IO) {
            stop()
            val usePort = if (port > 0) port else ServerSocket(0).use { it.localPort }
            val started = ProcessBuilder(command(usePort)).directory(workDir)
                .apply { environment().putAll(envVars + ("PORT" to usePort.toString())) }.start()
            process = started
            readLines(started.inputStream) { onOutput(it, false) }
            readLines(started.errorStream) { onOutput(it, true) }
            this@ProjectServerRuntime.port = usePort
            PortManager.register(usePort, tag) { stop() }
            LocalServerRegistry.register(usePort, "$kind:${workDir.name}", started)
            repeat(300) {
                if (!started.isAlive) throw IllegalStateException("$tag exited with ${started.exitValue()}")
                val listening = try {
                    Socket().use { it.connect(InetSocketAddress("127.0.0.1", usePort), 200) }
                    true
                } catch (e: Exception) {
                    false
                }
                if (listening) {
                    AppLogger.d(tag, "Listening on $usePort: ${command(usePort).joinToString(" ")}")
                    return@withContext "http://127.0.0.1:$usePort"
                }
                delay(100)
            }
            stop()
            throw IllegalStateException("$tag did not listen on port $usePort")
        }

    /** A line the process printed ([error]: on its error stream). */
    protected open fun onOutput(line: String, error: Boolean) = AppLogger.d(tag, line)

    /** Stops the process this runtime started, if any. */
    fun stop() {
        if (port > 0) { PortManager.unregister(port); LocalServerRegistry.unregister(port) }
        process?.destroy()
        process = null
        port = -1
    }
}

/** Hands each line of [stream] to [onLine] on a thread of its own until the stream ends or is closed (the process stopped). */
internal fun readLines(stream: java.io.InputStream, onLine: (String) -> Unit) =
    Thread { runCatching { stream.bufferedReader().forEachLine(onLine) } }.apply { isDaemon = true }.start()
