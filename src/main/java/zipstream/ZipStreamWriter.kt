package zipstream

import java.io.File
import java.util.zip.ZipOutputStream
import ziputil.writeStoredFileEntry

/** Writes large files into a zip without holding them in memory. */
object ZipStreamWriter {
    fun writeFileStreamed(zipOutputStream: ZipOutputStream, path: String, file: File) =
        writeStoredFileEntry(zipOutputStream, path, file)
}
