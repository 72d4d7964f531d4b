package com.brimevo.core.webview

import android.content.Context
import com.brimevo.core.logging.AppLogger
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.URLDecoder
import java.util.concurrent.Executors

/**
 * 本地 HTTP 服务器：在 localhost 上提供一个目录里的文件 (HTML 项目)。
 */
class LocalHttpServer(private val context: Context) {

    companion object {
        private const val TAG = "LocalHttpServer"

        @Volatile
        private var instance: LocalHttpServer? = null

        @JvmStatic
        fun getInstance(context: Context): LocalHttpServer =
            instance ?: synchronized(this) {
                instance ?: LocalHttpServer(context.applicationContext ?: context).also { instance = it }
            }

        /** 接收连接的循环，在服务器线程上运行。 */
        @JvmStatic
        fun runServer(server: LocalHttpServer) {
            val socket = server.serverSocket ?: return
            while (!socket.isClosed) {
                val client = try {
                    socket.accept()
                } catch (e: Exception) {
                    break
                }
                server.workers.execute { server.handle(client) }
            }
        }

        private val MIME_TYPES = mapOf(
            "html" to "text/html", "htm" to "text/html", "css" to "text/css",
            "js" to "application/javascript", "mjs" to "application/javascript",
            "json" to "application/json", "txt" to "text/plain", "xml" to "application/xml",
            "svg" to "image/svg+xml", "png" to "image/png", "jpg" to "image/jpeg",
            "jpeg" to "image/jpeg", "gif" to "image/gif", "webp" to "image/webp",
            "ico" to "image/x-icon", "woff" to "font/woff", "woff2" to "font/woff2",
            "ttf" to "font/ttf", "mp3" to "audio/mpeg", "mp4" to "video/mp4",
            "webm" to "video/webm", "wasm" to "application/wasm"
        )
    }

    @Volatile
    private var serverSocket: ServerSocket? = null
    private val workers = Executors.newCachedThreadPool()
    private var rootDir: File? = null

    /** 在 localhost 上提供 [dir] 的文件，返回服务器地址 (http://localhost:端口)；[port] 为 0 时任选空闲端口。 */
    @Synchronized
    @JvmOverloads
    fun start(dir: File, port: Int = 0): String {
        val running = serverSocket
        if (running != null && !running.isClosed && rootDir == dir && (port == 0 || running.localPort == port)) {
            return "http://localhost:${running.localPort}"
        }
        stop()
        rootDir = dir
        val socket = ServerSocket(port, 50, InetAddress.getByName("localhost"))
        serverSocket = socket
        Thread({ runServer(this) }, TAG).apply { isDaemon = true }.start()
        app.ui6.PortManager.register(socket.localPort, TAG) { stop() }
        app.events.LocalServerRegistry.register(socket.localPort, "localhttp:${dir.name}")
        AppLogger.d(TAG, "Serving ${dir.absolutePath} on port ${socket.localPort}")
        return "http://localhost:${socket.localPort}"
    }

    @Synchronized
    fun stop() {
        serverSocket?.let { app.ui6.PortManager.unregister(it.localPort); app.events.LocalServerRegistry.unregister(it.localPort) }
        try {
            serverSocket?.close()
        } catch (e: Exception) {
            AppLogger.w(TAG, "close failed", e)
        }
        serverSocket = null
    }

    private fun handle(client: Socket) {
        client.use { socket ->
            try {
                val reader = BufferedReader(InputStreamReader(socket.getInputStream(), Charsets.ISO_8859_1))
                val requestLine = reader.readLine() ?: return
                while (!reader.readLine().isNullOrEmpty()) { /* headers ignored */ }
                val parts = requestLine.split(" ")
                val method = parts.getOrNull(0) ?: ""
                val rawPath = (parts.getOrNull(1) ?: "/").substringBefore('?').substringBefore('#')
                val out = socket.getOutputStream()
                if (method != "GET" && method != "HEAD") {
                    out.write(header(405, "Method Not Allowed", "text/plain", 0))
                    return
                }
                val file = resolve(rawPath)
                if (file == null) {
                    val body = "404 Not Found".toByteArray()
                    out.write(header(404, "Not Found", "text/plain", body.size.toLong()))
                    if (method == "GET") out.write(body)
                    return
                }
                out.write(header(200, "OK", getMimeType(file.name), file.length()))
                if (method == "GET") file.inputStream().use { it.copyTo(out) }
                out.flush()
            } catch (e: Exception) {
                AppLogger.w(TAG, "request failed", e)
            }
        }
    }

    /** 请求路径对应的文件；目录取 index.html；不存在或越出根目录时为 null。 */
    private fun resolve(rawPath: String): File? {
        val root = rootDir?.canonicalFile ?: return null
        val path = URLDecoder.decode(rawPath, "UTF-8").trimStart('/')
        var file = File(root, path).canonicalFile
        if (file != root && !file.path.startsWith(root.path + File.separator)) return null
        if (file.isDirectory) file = File(file, "index.html")
        return if (file.isFile) file else null
    }

    private fun getMimeType(name: String): String =
        MIME_TYPES[name.substringAfterLast('.', "").lowercase()] ?: "application/octet-stream"

    private fun header(code: Int, reason: String, type: String, length: Long): ByteArray =
        ("HTTP/1.1 $code $reason\r\nContent-Type: $type\r\nContent-Length: $length\r\n" +
            "Access-Control-Allow-Origin: *\r\nConnection: close\r\n\r\n").toByteArray()
}
