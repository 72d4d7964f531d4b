// Stand-in for Okio's resource file system and its zip reading (minified yg): f_2 = ResourceFileSystem (b = the class
// loader, c = the system file system, companion e = the root path "/"); d_2 = the end of central directory record
// (a = entry count, b = central directory offset, c = comment length); g_2 = a zip entry (a = canonical path,
// g = local header offset); b_2: c(int) = hex, d(source) = read one central directory entry (its zip64 extra through
// app.ui6.PreviewContentLambda2 kind 2, the first commit's extra-field handler), b(entries) = the entries by path.
package yg

import java.io.IOException
import kotlin.jvm.internal.Ref

class f_2(@JvmField val b: ClassLoader, @JvmField val c: xg.SystemFileSystem = xg.SystemFileSystem()) {
    companion object {
        @JvmField val e: okio.Path = with(okio.Path) { "/".toPath() }
    }
}

class d_2(@JvmField val c: Int, @JvmField val a: Long, @JvmField val b: Long)

class g_2(
    @JvmField val a: okio.Path,
    @JvmField val isDirectory: Boolean,
    @JvmField val crc: Long,
    @JvmField val compressedSize: Long,
    @JvmField val size: Long,
    @JvmField val compressionMethod: Int,
    @JvmField val g: Long,
)

object b_2 {
    @JvmStatic
    fun c(value: Int): String = "0x" + Integer.toHexString(value)

    @JvmStatic
    fun d(source: xg.a0_2): g_2 {
        val signature = source.e()
        if (signature != 33639248) throw IOException("bad zip: expected " + c(33639248) + " but was " + c(signature))
        source.skip(4L)
        val flags = source.j().toInt() and 0xffff
        if (flags and 1 != 0) throw IOException("unsupported zip: general purpose bit flag=" + c(flags))
        val compressionMethod = source.j().toInt() and 0xffff
        source.skip(4L)
        val crc = source.e().toLong() and 0xffffffffL
        val compressedSize = Ref.LongRef().apply { element = source.e().toLong() and 0xffffffffL }
        val size = Ref.LongRef().apply { element = source.e().toLong() and 0xffffffffL }
        val nameSize = source.j().toInt() and 0xffff
        val extraSize = source.j().toInt() and 0xffff
        val commentSize = source.j().toInt() and 0xffff
        source.skip(8L)
        val offset = Ref.LongRef().apply { element = source.e().toLong() and 0xffffffffL }
        val name = source.k(nameSize.toLong()).utf8()
        if ('\u0000' in name) throw IOException("bad zip: filename contains 0x00")
        var required = 0L
        if (size.element == 4294967295L) required += 8
        if (compressedSize.element == 4294967295L) required += 8
        if (offset.element == 4294967295L) required += 8
        val seen = Ref.BooleanRef()
        var remaining = extraSize.toLong()
        while (remaining > 0L) {
            if (remaining < 4L) throw IOException("bad zip: truncated header in extra field")
            val headerId = source.j().toInt() and 0xffff
            val dataSize = (source.j().toInt() and 0xffff).toLong()
            remaining -= 4L
            if (remaining < dataSize) throw IOException("bad zip: truncated value in extra field")
            // The field's data is read out first, so whatever the handler leaves unread is skipped.
            val data = okio.Buffer().write(source.k(dataSize))
            app.ui6.PreviewContentLambda2(seen, required, size, xg.a0_2(data), compressedSize, offset).invoke(headerId, dataSize)
            remaining -= dataSize
        }
        if (required > 0L && !seen.element) throw IOException("bad zip: zip64 extra required but absent")
        source.k(commentSize.toLong())
        val path = f_2.e.resolve(name)
        return g_2(path, name.endsWith("/"), crc, compressedSize.element, size.element, compressionMethod, offset.element)
    }

    @JvmStatic
    fun b(entries: List<g_2>): Map<okio.Path, g_2> {
        val result = LinkedHashMap<okio.Path, g_2>()
        for (entry in entries.sortedBy { it.a }) result.putIfAbsent(entry.a, entry)
        return result
    }
}
