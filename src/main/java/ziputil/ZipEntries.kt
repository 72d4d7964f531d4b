package ziputil

import java.io.File
import java.util.zip.CRC32
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/** Writes [file] uncompressed (as native libraries in an APK must be), streaming it twice: CRC, then data. */
fun writeStoredFileEntry(zipOutputStream: ZipOutputStream, path: String, file: File) {
    val crc = CRC32()
    val buffer = ByteArray(64 * 1024)
    file.inputStream().use { input ->
        while (true) {
            val n = input.read(buffer)
            if (n < 0) break
            crc.update(buffer, 0, n)
        }
    }
    val entry = ZipEntry(path)
    entry.method = ZipEntry.STORED
    entry.size = file.length()
    entry.compressedSize = file.length()
    entry.crc = crc.value
    zipOutputStream.putNextEntry(entry)
    file.inputStream().use { it.copyTo(zipOutputStream, buffer.size) }
    zipOutputStream.closeEntry()
}
