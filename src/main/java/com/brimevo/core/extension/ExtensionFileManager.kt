package com.brimevo.core.extension

import android.content.Context
import android.net.Uri
import com.brimevo.core.logging.AppLogger
import java.io.File
import java.io.InputStream
import java.security.MessageDigest
import java.util.UUID
import java.util.zip.ZipInputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.NetworkConstants
import okhttp3.Request

/**
 * Files behind the extension modules: unpacked Chrome extensions, and the user scripts'
 * `@require` / `@resource` downloads kept for offline use.
 */
class ExtensionFileManager(private val context: Context) {

    sealed class ImportResult {
        class ChromeExtension(val parseResult: ChromeExtensionParser.ParseResult, val extractedDir: File) : ImportResult()
        class UserScript(val parseResult: UserScriptParser.ParseResult) : ImportResult()
        class Error(val message: String) : ImportResult()
    }

    private val extensionsDir: File get() = File(context.filesDir, "extensions")
    private val cacheDir: File get() = File(context.filesDir, "extension_cache")

    /** Unpacks a Chrome extension (.zip, or .crx with its header) and parses its manifest. */
    suspend fun importChromeExtension(uri: Uri): ImportResult = withContext(Dispatchers.IO) {
        val dir = File(extensionsDir, UUID.randomUUID().toString())
        try {
            val input = context.contentResolver.openInputStream(uri) ?: return@withContext ImportResult.Error("Cannot open $uri")
            input.use { unzip(it, dir) }
            val root = rootOf(dir)
            ChromeExtensionParser.parse(root).fold(
                onSuccess = {
                    DeclarativeNetRequestEngine.loadExtension(dir.name, root)
                    ImportResult.ChromeExtension(it, root)
                },
                onFailure = { dir.deleteRecursively(); ImportResult.Error(it.message ?: it.toString()) }
            )
        } catch (e: Exception) {
            dir.deleteRecursively()
            ImportResult.Error(e.message ?: e.toString())
        }
    }

    /** Reads a user script file and parses its metadata. */
    suspend fun importUserScript(uri: Uri): ImportResult = withContext(Dispatchers.IO) {
        try {
            val text = context.contentResolver.openInputStream(uri)?.use { it.bufferedReader().readText() }
                ?: return@withContext ImportResult.Error("Cannot open $uri")
            UserScriptParser.parse(text).fold(
                onSuccess = { ImportResult.UserScript(it) },
                onFailure = { ImportResult.Error(it.message ?: it.toString()) }
            )
        } catch (e: Exception) {
            ImportResult.Error(e.message ?: e.toString())
        }
    }

    private fun unzip(input: InputStream, target: File) {
        val bytes = input.readBytes()
        // A .crx file is a header followed by the zip; the zip starts at its first local header.
        val start = (0 until bytes.size - 3).firstOrNull {
            bytes[it] == 'P'.code.toByte() && bytes[it + 1] == 'K'.code.toByte() && bytes[it + 2] == 3.toByte() && bytes[it + 3] == 4.toByte()
        } ?: throw IllegalArgumentException("Not a zip or crx file")
        val base = target.canonicalPath + File.separator
        var count = 0
        ZipInputStream(bytes.inputStream(start, bytes.size - start)).use { zip ->
            while (true) {
                val entry = zip.nextEntry ?: break
                val file = File(target, entry.name)
                if (!file.canonicalPath.startsWith(base)) continue
                if (entry.isDirectory) {
                    file.mkdirs()
                } else {
                    file.parentFile?.mkdirs()
                    file.outputStream().use { zip.copyTo(it) }
                    count++
                }
            }
        }
        if (count == 0) throw IllegalArgumentException("The archive is empty")
    }

    /** Downloads each `@require` URL not yet cached. */
    suspend fun preloadRequires(urls: List<String>) = withContext(Dispatchers.IO) {
        urls.forEach { fetch(it) }
    }

    /** Downloads each `@resource` URL not yet cached. */
    suspend fun preloadResources(resources: Map<String, String>) = withContext(Dispatchers.IO) {
        resources.values.forEach { fetch(it) }
    }

    /** The cached file of [url], or null when it was never downloaded. */
    fun getCachedFile(url: String): File? = cacheFile(url).takeIf { it.isFile }

    private fun cacheFile(url: String): File {
        val digest = MessageDigest.getInstance("SHA-256").digest(url.toByteArray())
        return File(cacheDir, digest.joinToString("") { "%02x".format(it) })
    }

    private fun fetch(url: String) {
        val file = cacheFile(url)
        if (file.isFile) return
        try {
            NetworkConstants.getClient().newCall(Request.Builder().url(url).build()).execute().use { response ->
                if (!response.isSuccessful) {
                    AppLogger.w(TAG, "Download failed (${response.code}): $url")
                    return
                }
                cacheDir.mkdirs()
                val tmp = File(cacheDir, file.name + ".tmp")
                tmp.outputStream().use { out -> response.body!!.byteStream().copyTo(out) }
                tmp.renameTo(file)
            }
        } catch (e: Exception) {
            AppLogger.w(TAG, "Download failed: $url", e)
        }
    }

    companion object {
        private const val TAG = "ExtensionFileManager"

        /** An archive whose files all sit in one folder is read from that folder. */
        fun rootOf(dir: File): File =
            dir.listFiles()?.singleOrNull()?.takeIf { it.isDirectory && !File(dir, "manifest.json").exists() } ?: dir
    }
}
