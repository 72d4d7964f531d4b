package com.brimevo.util

import android.content.Context
import java.io.File

/**
 * The downloaded filter lists, kept by URL in the files dir (`filter_cache`), so that a list is
 * read again without downloading it (`BackgroundTask` kind 5).
 */
object Loader {
    private fun fileFor(url: String, context: Context): File =
        File(context.filesDir, "filter_cache/" + java.security.MessageDigest.getInstance("SHA-256").digest(url.toByteArray()).joinToString("") { "%02x".format(it) })

    /** The saved copy of [url], or null when none was saved. */
    fun load(url: String, context: Context): String? = fileFor(url, context).takeIf { it.isFile }?.readText()

    fun save(url: String, context: Context, content: String) {
        val file = fileFor(url, context)
        file.parentFile?.mkdirs()
        file.writeText(content)
    }
}
