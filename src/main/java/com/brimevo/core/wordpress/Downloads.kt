package com.brimevo.core.wordpress

import download.DependencyDownloadEngine
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/**
 * Resolves [url] against the system property `brimevo.download.base` (e.g.
 * `http://127.0.0.1:8080`): when set, it replaces scheme and host, keeping the path.
 */
internal fun resolveDownloadUrl(url: String): String {
    val base = System.getProperty("brimevo.download.base") ?: return url
    return base.trimEnd('/') + URL(url).file
}

/**
 * Downloads [url] to [target] through a `.part` file, reporting bytes done and total (-1 if unknown);
 * waits while [DependencyDownloadEngine] is paused.
 */
internal fun downloadFile(url: String, target: File, onProgress: (Long, Long) -> Unit) {
    val connection = URL(resolveDownloadUrl(url)).openConnection() as HttpURLConnection
    connection.connectTimeout = 15_000
    connection.readTimeout = 30_000
    try {
        if (connection.responseCode !in 200..299) throw IllegalStateException("HTTP ${connection.responseCode}: ${target.name}")
        val total = connection.contentLengthLong
        target.parentFile?.mkdirs()
        val part = File(target.path + ".part")
        var done = 0L
        connection.inputStream.use { input ->
            part.outputStream().use { output ->
                val buffer = ByteArray(16 * 1024)
                while (true) {
                    while (DependencyDownloadEngine.isPaused.get()) Thread.sleep(100)
                    val n = input.read(buffer)
                    if (n < 0) break
                    output.write(buffer, 0, n)
                    done += n
                    onProgress(done, total)
                }
            }
        }
        if (!part.renameTo(target)) {
            part.copyTo(target, overwrite = true)
            part.delete()
        }
    } finally {
        connection.disconnect()
    }
}
