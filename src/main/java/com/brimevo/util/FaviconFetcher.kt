package com.brimevo.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.brimevo.core.logging.AppLogger
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File

/** Fetches a site's icon and stores it as a PNG in files/icons. */
object FaviconFetcher {
    private val iconLink = Regex("<link[^>]+rel=[\"'][^\"']*icon[^\"']*[\"'][^>]*>", RegexOption.IGNORE_CASE)
    private val href = Regex("href=[\"']([^\"']+)[\"']", RegexOption.IGNORE_CASE)

    /** The stored icon's path, or null when the page has no icon that can be read. Blocks: call it off the main thread. */
    fun fetch(url: String, context: Context): String? = try {
        val pageUrl = url.toHttpUrlOrNull() ?: throw IllegalArgumentException("Not a web address: $url")
        val client = OkHttpClient()
        // The page's own <link rel="icon"> first, else the site's /favicon.ico.
        val page = client.newCall(Request.Builder().url(pageUrl).build()).execute().use { it.body?.string() ?: "" }
        val linked = iconLink.find(page)?.value?.let { href.find(it)?.groupValues?.get(1) }?.let { pageUrl.resolve(it) }
        val iconUrl = linked ?: pageUrl.resolve("/favicon.ico")!!
        val bytes = client.newCall(Request.Builder().url(iconUrl).build()).execute().use { if (it.isSuccessful) it.body?.bytes() else null }
        val bitmap = bytes?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        bitmap?.let {
            val file = File(context.filesDir, "icons/favicon_${pageUrl.host}.png")
            file.parentFile?.mkdirs()
            file.outputStream().use { out -> it.compress(Bitmap.CompressFormat.PNG, 100, out) }
            file.absolutePath
        }
    } catch (e: Exception) {
        AppLogger.e("FaviconFetcher", "Favicon fetch failed: $url", e)
        null
    }
}
