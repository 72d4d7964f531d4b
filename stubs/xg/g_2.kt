// Stand-in for Okio (minified xg.g_2 = the InputStream a buffered source gives, kind 1 = BufferedSource.inputStream()):
// reads through to the source.
package xg

class g_2(source: a0_2, @Suppress("UNUSED_PARAMETER") kind: Int) : java.io.InputStream() {
    private val stream = source.inputStream()
    override fun read(): Int = stream.read()
    override fun read(b: ByteArray, off: Int, len: Int): Int = stream.read(b, off, len)
    override fun available(): Int = stream.available()
    override fun close() = stream.close()
}
