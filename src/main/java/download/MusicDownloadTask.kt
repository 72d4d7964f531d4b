package download

import android.content.Context
import app.music.ChannelConfig
import app.music.IconWrapper
import com.brimevo.core.logging.AppLogger
import com.brimevo.data.model.BgmItem
import com.brimevo.util.getMusicDirectory
import kotlinx.coroutines.CoroutineScope
import network.NetworkConstants
import okhttp3.Request
import java.io.File

/**
 * Downloads a found track (its play URL) into the music folder as "name_id.ext" and answers the
 * background music entry for it, or null when the download fails. [listener] hears the bytes so far
 * and the total (-1 when unknown) as they arrive.
 */
class MusicDownloadTask(
    private val context: Context,
    private val track: IconWrapper,
    private val listener: ((Long, Long) -> Unit)?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> BgmItem? {
    override suspend fun invoke(scope: CoroutineScope): BgmItem? {
        val url = track.playUrl ?: return null
        val extension = url.substringBefore('?').substringAfterLast('.', "mp3").lowercase().takeIf { it in ChannelConfig.extensions } ?: "mp3"
        val file = File(getMusicDirectory(context), "${ChannelConfig.fileBaseName(track.name, track.id)}.$extension")
        return try {
            NetworkConstants.getClient().newCall(Request.Builder().url(url).build()).execute().use { response ->
                val body = response.body
                if (!response.isSuccessful || body == null) return null
                val total = body.contentLength()
                file.outputStream().use { out ->
                    body.byteStream().use { input ->
                        val buffer = ByteArray(8192)
                        var done = 0L
                        while (true) {
                            val read = input.read(buffer)
                            if (read < 0) break
                            out.write(buffer, 0, read)
                            done += read
                            listener?.invoke(done, total)
                        }
                    }
                }
            }
            BgmItem(name = "${track.name} - ${track.artist}", path = file.absolutePath)
        } catch (e: Exception) {
            AppLogger.e("MusicDownloadTask", "Download failed: $url", e)
            file.delete()
            null
        }
    }
}
