package app.files

import java.io.File

/** File tests for the runtime setup's file searches. */
object FileChecks {

    /** True when [file] is a regular file named [name]. */
    fun matchesFile(file: File, name: String): Boolean = file.isFile && file.name == name
}
