package com.brimevo.util

/** Names of files a project import leaves out: macOS archive leftovers and system index files. */
object FileFilters {
    fun isIgnored(name: String): Boolean =
        name == "__MACOSX" || name.startsWith("._") || name == ".DS_Store" || name == "Thumbs.db" || name == "desktop.ini"
}
