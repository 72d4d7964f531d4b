// Stand-in for Okio (minified xg.a0_2 = BufferedSource, as the zip extra-field readers, the resource file system's
// zip reader and the image decoder use it), over a real Okio source: f() = readLongLe, e() = readIntLe,
// j() = readShortLe, k(n) = readByteString(n) (reads past n bytes), skip(n), close; peek() = a peek source of it.
package xg

class a0_2(private val source: okio.BufferedSource) : java.io.Closeable {
    fun f(): Long = source.readLongLe()
    fun e(): Int = source.readIntLe()
    fun j(): Short = source.readShortLe()
    fun k(byteCount: Long): okio.ByteString = source.readByteString(byteCount)
    fun skip(byteCount: Long) = source.skip(byteCount)
    fun peek(): okio.BufferedSource = source.peek()
    fun inputStream(): java.io.InputStream = source.inputStream()
    override fun close() = source.close()
}
