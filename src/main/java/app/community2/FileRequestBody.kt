package app.community2

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okio.BufferedSink
import java.io.File

/** A file as a request body that reports the percentage written as it is sent. */
class FileRequestBody(private val contentType: String, private val file: File, private val onProgress: (Int) -> Unit) : RequestBody() {
    override fun contentType(): MediaType = contentType.toMediaType()

    override fun contentLength(): Long = file.length()

    override fun writeTo(sink: BufferedSink) {
        val total = file.length().coerceAtLeast(1)
        var written = 0L
        file.inputStream().use { input ->
            val buffer = ByteArray(8192)
            while (true) {
                val read = input.read(buffer)
                if (read < 0) break
                sink.write(buffer, 0, read)
                written += read
                onProgress((written * 100 / total).toInt())
            }
        }
    }
}
