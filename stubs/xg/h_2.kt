// Stand-in for okio (minified xg.h_2 = Buffer) as the ALPN encoding uses it: e0 = writeByte, k0 = writeUtf8,
// s = size, u(n) = readByteArray(n).
package xg

import java.io.ByteArrayOutputStream
import java.io.EOFException

class h_2 {
    private var bytes = ByteArrayOutputStream()
    @JvmField var s: Long = 0L

    fun e0(b: Int): h_2 {
        bytes.write(b)
        s++
        return this
    }

    fun k0(text: String): h_2 {
        val data = text.toByteArray(Charsets.UTF_8)
        bytes.write(data)
        s += data.size
        return this
    }

    fun u(byteCount: Long): ByteArray {
        if (byteCount > s) throw EOFException()
        val all = bytes.toByteArray()
        val out = all.copyOfRange(0, byteCount.toInt())
        bytes = ByteArrayOutputStream().apply { write(all, byteCount.toInt(), all.size - byteCount.toInt()) }
        s -= byteCount
        return out
    }
}
