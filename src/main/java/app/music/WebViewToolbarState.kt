package app.music

import android.content.Context
import android.media.MediaPlayer
import androidx.compose.runtime.mutableStateOf
import com.brimevo.core.logging.AppLogger
import com.brimevo.data.model.BgmConfig
import com.brimevo.data.model.BgmItem
import com.brimevo.data.model.BgmPlayMode

/**
 * The background music of a running app: plays its playlist in [queue] order (all tracks in list
 * order unless shuffled), moving to the next track when one ends, and tells which track and lyric
 * line are playing.
 */
class WebViewToolbarState(private val context: Context) {
    var config: BgmConfig? = null
    var index = 0
    var queue: List<Int> = emptyList()
    val currentItem = mutableStateOf<BgmItem?>(null)
    val isPlaying = mutableStateOf(false)
    private var player: MediaPlayer? = null

    fun start() {
        val bgm = config ?: return
        if (bgm.playlist.isEmpty()) return
        val order = queue.ifEmpty { bgm.playlist.indices.toList() }
        val item = bgm.playlist[order[index.mod(order.size)]]
        release()
        currentItem.value = item
        try {
            val mediaPlayer = MediaPlayer()
            if (item.isAsset) {
                context.assets.openFd(item.path).use { mediaPlayer.setDataSource(it.fileDescriptor, it.startOffset, it.length) }
            } else {
                mediaPlayer.setDataSource(item.path)
            }
            mediaPlayer.setVolume(bgm.volume, bgm.volume)
            mediaPlayer.setOnCompletionListener { next() }
            mediaPlayer.prepare()
            mediaPlayer.start()
            player = mediaPlayer
            isPlaying.value = true
        } catch (e: Exception) {
            AppLogger.e("WebViewToolbarState", "BGM play failed: ${item.path}", e)
            isPlaying.value = false
        }
    }

    fun next() {
        val size = queue.ifEmpty { config?.playlist?.indices?.toList().orEmpty() }.size
        if (size == 0) return
        if (config?.playMode == BgmPlayMode.SEQUENTIAL && index + 1 >= size) {
            stop()
            return
        }
        index = (index + 1) % size
        start()
    }

    /** The lyric line playing now: the last line starting at or before the player's position. */
    fun currentLyric(): String? {
        val lines = currentItem.value?.lrcData?.lines ?: return null
        val position = player?.currentPosition?.toLong() ?: 0L
        return lines.lastOrNull { it.startTime <= position }?.text
    }

    fun stop() {
        release()
        isPlaying.value = false
    }

    private fun release() {
        player?.release()
        player = null
    }
}
