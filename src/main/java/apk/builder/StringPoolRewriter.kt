package apk.builder

import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Rewrites the first string pool of a binary resource file (a compiled AndroidManifest.xml or resources.arsc):
 * [parse] reads it into a [StringPool], [replaceStrings] writes the file back with strings changed and the chunk
 * sizes after the pool fixed.
 */
object StringPoolRewriter {
    private const val STRING_POOL_TYPE = 0x0001
    private const val UTF8_FLAG = 0x100

    /** The offset of the first string pool chunk: right after the file's own chunk header. */
    private fun poolOffset(data: ByteArray): Int {
        val buf = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN)
        val headerSize = buf.getShort(2).toInt() and 0xFFFF
        require(buf.getShort(headerSize).toInt() and 0xFFFF == STRING_POOL_TYPE) { "no string pool" }
        return headerSize
    }

    fun parse(data: ByteArray): StringPool {
        val buf = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN)
        val start = poolOffset(data)
        val headerSize = buf.getShort(start + 2).toInt() and 0xFFFF
        val chunkSize = buf.getInt(start + 4)
        val stringCount = buf.getInt(start + 8)
        val styleCount = buf.getInt(start + 12)
        val flags = buf.getInt(start + 16)
        val stringsStart = buf.getInt(start + 20)
        val stylesStart = buf.getInt(start + 24)
        val utf8 = flags and UTF8_FLAG != 0
        val offsetsAt = start + headerSize
        val strings = ArrayList<String>(stringCount)
        for (i in 0 until stringCount) {
            strings.add(readString(data, start + stringsStart + buf.getInt(offsetsAt + i * 4), utf8))
        }
        val styleOffsets = IntArray(styleCount) { buf.getInt(offsetsAt + stringCount * 4 + it * 4) }
        val stringsEnd = if (stylesStart != 0) stylesStart else chunkSize
        val stylesData = if (stylesStart != 0) data.copyOfRange(start + stylesStart, start + chunkSize) else null
        return StringPool(flags, utf8, strings, styleOffsets, stylesData, stringsEnd - stringsStart)
    }

    /** The file with every pool string that [replace] maps to another value changed. */
    fun replaceStrings(data: ByteArray, replace: (String) -> String): ByteArray {
        val pool = parse(data)
        val start = poolOffset(data)
        val buf = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN)
        val oldChunkSize = buf.getInt(start + 4)
        val strings = pool.strings.map(replace)
        val body = ByteArrayOutputStream()
        val offsets = IntArray(strings.size)
        strings.forEachIndexed { i, s ->
            offsets[i] = body.size()
            body.write(encode(s, pool.isUtf8))
        }
        while (body.size() % 4 != 0) body.write(0)
        val headerSize = 28
        val stringsStart = headerSize + (strings.size + pool.styleOffsets.size) * 4
        val stylesStart = if (pool.stylesData != null) stringsStart + body.size() else 0
        val newChunkSize = stringsStart + body.size() + (pool.stylesData?.size ?: 0)
        val chunk = ByteBuffer.allocate(newChunkSize).order(ByteOrder.LITTLE_ENDIAN)
        chunk.putShort(STRING_POOL_TYPE.toShort()).putShort(headerSize.toShort()).putInt(newChunkSize)
        chunk.putInt(strings.size).putInt(pool.styleOffsets.size).putInt(pool.flags).putInt(stringsStart).putInt(stylesStart)
        offsets.forEach { chunk.putInt(it) }
        pool.styleOffsets.forEach { chunk.putInt(it) }
        chunk.put(body.toByteArray())
        pool.stylesData?.let { chunk.put(it) }
        val out = ByteBuffer.allocate(data.size - oldChunkSize + newChunkSize).order(ByteOrder.LITTLE_ENDIAN)
        out.put(data, 0, start).put(chunk.array()).put(data, start + oldChunkSize, data.size - start - oldChunkSize)
        out.putInt(4, out.capacity())
        return out.array()
    }

    private fun readString(data: ByteArray, at: Int, utf8: Boolean): String {
        var p = at
        if (utf8) {
            p += if (data[p].toInt() and 0x80 != 0) 2 else 1
            var len = data[p].toInt() and 0xFF
            if (len and 0x80 != 0) {
                len = ((len and 0x7F) shl 8) or (data[p + 1].toInt() and 0xFF)
                p += 2
            } else {
                p += 1
            }
            return String(data, p, len, Charsets.UTF_8)
        }
        var len = (data[p].toInt() and 0xFF) or ((data[p + 1].toInt() and 0xFF) shl 8)
        p += 2
        if (len and 0x8000 != 0) {
            len = ((len and 0x7FFF) shl 16) or (data[p].toInt() and 0xFF) or ((data[p + 1].toInt() and 0xFF) shl 8)
            p += 2
        }
        return String(data, p, len * 2, Charsets.UTF_16LE)
    }

    private fun encode(s: String, utf8: Boolean): ByteArray {
        val out = ByteArrayOutputStream()
        if (utf8) {
            val bytes = s.toByteArray(Charsets.UTF_8)
            writeUtf8Length(out, s.length)
            writeUtf8Length(out, bytes.size)
            out.write(bytes)
            out.write(0)
        } else {
            val bytes = s.toByteArray(Charsets.UTF_16LE)
            if (s.length > 0x7FFF) {
                out.write(((s.length shr 16) and 0xFF)); out.write(((s.length shr 24) and 0x7F) or 0x80)
            }
            out.write(s.length and 0xFF); out.write((s.length shr 8) and 0xFF)
            out.write(bytes)
            out.write(0); out.write(0)
        }
        return out.toByteArray()
    }

    private fun writeUtf8Length(out: ByteArrayOutputStream, length: Int) {
        if (length > 0x7F) out.write(((length shr 8) and 0x7F) or 0x80)
        out.write(length and 0xFF)
    }
}
