// Stand-in for Coil (minified jg.c_2 = ExceptionCatchingSource): forwards reads, and keeps the first read failure in t
// instead of throwing it, so a decode can tell a read failure from undecodable data; a failed read ends the stream.
package jg

class c_2(delegate: okio.Source) : okio.ForwardingSource(delegate) {
    @JvmField var t: Exception? = null

    override fun read(sink: okio.Buffer, byteCount: Long): Long = try {
        super.read(sink, byteCount)
    } catch (e: Exception) {
        t = e
        -1L
    }
}
