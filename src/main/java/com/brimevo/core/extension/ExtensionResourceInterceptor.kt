package com.brimevo.core.extension

import android.content.Context
import android.webkit.MimeTypeMap
import android.webkit.WebResourceResponse
import java.io.ByteArrayInputStream
import java.io.File

/** Serves `chrome-extension://<id>/<path>` from the unpacked extension's files. */
object ExtensionResourceInterceptor {

    fun isChromeExtensionUrl(url: String): Boolean = url.startsWith("chrome-extension://")

    fun intercept(context: Context, url: String): WebResourceResponse {
        val rest = url.removePrefix("chrome-extension://").substringBefore('?').substringBefore('#')
        val base = File(File(context.filesDir, "extensions"), rest.substringBefore('/'))
        val root = ExtensionFileManager.rootOf(base)
        val file = File(root, rest.substringAfter('/', ""))
        if (rest.substringBefore('/').isEmpty() || !file.isFile || !file.canonicalPath.startsWith(root.canonicalPath + File.separator)) {
            return WebResourceResponse("text/plain", "UTF-8", 404, "Not Found", emptyMap(), ByteArrayInputStream(ByteArray(0)))
        }
        val mime = when (val ext = file.extension.lowercase()) {
            "js", "mjs" -> "application/javascript"
            "json" -> "application/json"
            else -> MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext) ?: "application/octet-stream"
        }
        return WebResourceResponse(mime, "UTF-8", 200, "OK", mapOf("Access-Control-Allow-Origin" to "*"), file.inputStream())
    }
}
