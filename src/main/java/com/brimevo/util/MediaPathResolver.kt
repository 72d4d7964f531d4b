package com.brimevo.util

import java.io.File

/**
 * The media copies kept in the app's files (copyMediaToLocal makes them): [deleteFile] drops a copy once a new
 * pick has replaced it.
 */
object MediaPathResolver {
    /** Compose's stability marker (`$stable`), which the compiled callers read. */
    @JvmField
    val stable = 0

    @JvmStatic
    fun deleteFile(path: String) {
        File(path).delete()
    }
}
