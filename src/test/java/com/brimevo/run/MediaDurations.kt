package com.brimevo.run

import android.net.Uri
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.net.URL

/**
 * The run's media info for Robolectric's MediaPlayer, which plays nothing and knows no duration by itself: a source
 * (a file, a content or file URI, an http(s) address) is read and its duration taken from its header: an MP3 frame
 * (constant bit rate over the bytes after it), a WAV `fmt `/`data` pair, or an MP4 `mvhd` box. Any other source is
 * unknown, and the player fails on it as on a file it can't play.
 */
object MediaDurations : ShadowMediaPlayer.MediaInfoProvider {
    private val sourceField = DataSource::class.java.getDeclaredField("dataSource").apply { isAccessible = true }

    override fun get(source: DataSource): ShadowMediaPlayer.MediaInfo? {
        val bytes = runCatching { read(sourceField.get(source) as String) }.getOrNull() ?: return null
        val ms = durationMs(bytes) ?: return null
        return ShadowMediaPlayer.MediaInfo(ms.toInt(), 0)
    }

    private fun read(name: String): ByteArray? = when {
        name.startsWith("http://") || name.startsWith("https://") -> URL(name).openStream().use { it.readBytes() }
        name.startsWith("content://") || name.startsWith("file://") ->
            RuntimeEnvironment.getApplication().contentResolver.openInputStream(Uri.parse(name))?.use { it.readBytes() }
        else -> File(name).takeIf { it.isFile }?.readBytes()
    }

    fun durationMs(b: ByteArray): Long? = wav(b) ?: mp4(b) ?: mp3(b)

    private fun le32(b: ByteArray, i: Int) = (b[i].toLong() and 0xFF) or ((b[i + 1].toLong() and 0xFF) shl 8) or
        ((b[i + 2].toLong() and 0xFF) shl 16) or ((b[i + 3].toLong() and 0xFF) shl 24)

    private fun be32(b: ByteArray, i: Int) = ((b[i].toLong() and 0xFF) shl 24) or ((b[i + 1].toLong() and 0xFF) shl 16) or
        ((b[i + 2].toLong() and 0xFF) shl 8) or (b[i + 3].toLong() and 0xFF)

    private fun tag(b: ByteArray, i: Int, t: String) = i + 4 <= b.size && String(b, i, 4, Charsets.ISO_8859_1) == t

    private fun wav(b: ByteArray): Long? {
        if (b.size < 12 || !tag(b, 0, "RIFF") || !tag(b, 8, "WAVE")) return null
        var byteRate = 0L
        var i = 12
        while (i + 8 <= b.size) {
            val size = le32(b, i + 4)
            if (tag(b, i, "fmt ") && i + 20 <= b.size) byteRate = le32(b, i + 16)
            if (tag(b, i, "data")) return if (byteRate > 0) size * 1000 / byteRate else null
            i += 8 + size.toInt() + (size.toInt() and 1)
        }
        return null
    }

    private fun mp4(b: ByteArray): Long? {
        if (b.size < 12 || !tag(b, 4, "ftyp")) return null
        val at = (0..b.size - 24).firstOrNull { tag(b, it, "mvhd") } ?: return null
        val version = b[at + 4].toInt()
        val (scale, duration) = if (version == 1) be32(b, at + 24) to (be32(b, at + 28) shl 32 or be32(b, at + 32))
        else be32(b, at + 16) to be32(b, at + 20)
        return if (scale > 0) duration * 1000 / scale else null
    }

    private val layer3Kbps = intArrayOf(0, 32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320)
    private val layer3LowKbps = intArrayOf(0, 8, 16, 24, 32, 40, 48, 56, 64, 80, 96, 112, 128, 144, 160)

    private fun mp3(b: ByteArray): Long? {
        var i = 0
        // An ID3v2 tag first: its size is four 7-bit bytes.
        if (b.size >= 10 && String(b, 0, 3, Charsets.ISO_8859_1) == "ID3") {
            i = 10 + ((b[6].toInt() and 0x7F) shl 21 or ((b[7].toInt() and 0x7F) shl 14) or ((b[8].toInt() and 0x7F) shl 7) or (b[9].toInt() and 0x7F))
        }
        while (i + 4 <= b.size && !((b[i].toInt() and 0xFF) == 0xFF && (b[i + 1].toInt() and 0xE0) == 0xE0)) i++
        if (i + 4 > b.size) return null
        val version = (b[i + 1].toInt() shr 3) and 3 // 3: MPEG-1, 2: MPEG-2, 0: MPEG-2.5
        val layer = (b[i + 1].toInt() shr 1) and 3 // 1: Layer III
        val index = (b[i + 2].toInt() shr 4) and 0xF
        if (layer != 1 || version == 1 || index == 0 || index == 15) return null
        val kbps = (if (version == 3) layer3Kbps else layer3LowKbps)[index]
        return (b.size - i).toLong() * 8 / kbps
    }
}
