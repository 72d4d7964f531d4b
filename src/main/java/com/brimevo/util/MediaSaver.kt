package com.brimevo.util

import android.content.Context
import android.os.Environment
import com.brimevo.core.logging.AppLogger
import java.io.File
import network.NetworkConstants
import okhttp3.Request

/**
 * Downloads a URL into the shared pictures, movies or downloads folder, by the file's type.
 */
object MediaSaver {

    sealed class SaveResult {
        data class Success(val path: String) : SaveResult()
        data class Error(val message: String) : SaveResult()
    }

    private val VIDEO_EXTENSIONS = setOf("mp4", "webm", "mkv", "mov", "3gp", "m3u8", "ts")
    private val IMAGE_EXTENSIONS = setOf("jpg", "jpeg", "png", "gif", "webp", "bmp", "svg")

    fun saveFromUrl(context: Context, url: String, filename: String): SaveResult =
        saveFromUrlWithHeaders(context, url, filename, emptyMap())

    fun saveFromUrlWithHeaders(
        context: Context,
        url: String,
        filename: String,
        headers: Map<String, String>
    ): SaveResult {
        return try {
            val builder = Request.Builder().url(url)
            headers.forEach { (name, value) -> builder.header(name, value) }
            NetworkConstants.getClient().newCall(builder.build()).execute().use { response ->
                val body = response.body
                if (!response.isSuccessful || body == null) {
                    return SaveResult.Error("HTTP ${response.code}")
                }
                val dir = targetDir(filename)
                dir.mkdirs()
                val file = File(dir, filename)
                file.outputStream().use { out -> body.byteStream().use { it.copyTo(out) } }
                SaveResult.Success(file.absolutePath)
            }
        } catch (e: Exception) {
            AppLogger.e("MediaSaver", "Save failed: $url", e)
            SaveResult.Error(e.message ?: e.javaClass.simpleName)
        }
    }

    private fun targetDir(filename: String): File {
        val ext = filename.substringAfterLast('.', "").lowercase()
        val type = when (ext) {
            in IMAGE_EXTENSIONS -> Environment.DIRECTORY_PICTURES
            in VIDEO_EXTENSIONS -> Environment.DIRECTORY_MOVIES
            else -> Environment.DIRECTORY_DOWNLOADS
        }
        return Environment.getExternalStoragePublicDirectory(type)
    }
}
