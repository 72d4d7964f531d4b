package factory

import importer.ImportOptions
import importer.ImportRequest
import java.io.File

/** Builds an import request from the import form's states. */
object ImportRequestFactory {
    /** The first state holds the picked source's path; the name comes from [options]. */
    fun create(options: ImportOptions, source: a1.g1_2, vararg otherStates: Any): ImportRequest {
        val path = source.value?.toString() ?: throw IllegalArgumentException(com.brimevo.core.i18n.Strings.msgImportFailed)
        return ImportRequest(File(path), options.projectName)
    }
}
