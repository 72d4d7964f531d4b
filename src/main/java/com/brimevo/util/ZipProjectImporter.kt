package com.brimevo.util

/** A ZIP project import that can't go on (unreadable, empty, too many entries, too large), with its cause if any. */
class ZipImportException(message: String, cause: Throwable?) : Exception(message, cause)

/** What the ZIP project import (MultiTaskCoroutine 14) skips and how it sorts the unpacked files by extension. */
object ZipProjectImporter {
    val HTML_EXTENSIONS = setOf("html", "htm", "xhtml")
    val CSS_EXTENSIONS = setOf("css", "scss", "less")
    val JS_EXTENSIONS = setOf("js", "mjs", "jsx", "ts")
    val IMAGE_EXTENSIONS = setOf("png", "jpg", "jpeg", "gif", "webp", "svg", "ico", "bmp")
    val FONT_EXTENSIONS = setOf("ttf", "otf", "woff", "woff2", "eot")
    val AUDIO_EXTENSIONS = setOf("mp3", "wav", "ogg", "m4a", "aac", "flac")
    val VIDEO_EXTENSIONS = setOf("mp4", "webm", "mov", "avi", "mkv")
    val DATA_EXTENSIONS = setOf("json", "xml", "txt", "csv", "md")

    /** Archive clutter that isn't part of the project: macOS resource forks and metadata, VCS and editor folders. */
    fun shouldSkipEntry(name: String): Boolean {
        val segments = name.replace('\\', '/').split('/').filter { it.isNotEmpty() }
        return segments.any { it == "__MACOSX" || it == ".DS_Store" || it == ".git" || it == ".svn" || it == ".idea" || it == "node_modules" } ||
            segments.lastOrNull()?.startsWith("._") == true
    }
}
