package app.ui.compose3

import android.content.Context
import android.media.MediaPlayer
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import com.brimevo.core.logging.AppLogger
import com.brimevo.data.model.BgmItem

class BgmPlayerPreparer(
    private val bgmItem: BgmItem,
    private val context: Context,
    private val durationState: MutableLongState,
    private val playerState: MutableState<MediaPlayer?>,
    private val variant: Int,
) {
    fun prepare() {
        // variant only picks the log tag: 0 and 1 have their own names, and every other value
        // falls to the aligner tag.
        val logTag = when (variant) {
            0 -> "LrcPreview"
            1 -> "LrcEditor"
            else -> "ManualLrcAligner"
        }
        try {
            val mp = MediaPlayer()
            // Bundled tracks are read from the APK assets instead of a file path.
            if (bgmItem.path.startsWith("asset:///")) {
                val assetPath = bgmItem.path.removePrefix("asset:///")
                val afd = context.assets.openFd(assetPath)
                mp.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
                // The descriptor is closed as soon as the data source is set, because the player
                // has already taken the offset and length.
                afd.close()
            } else {
                mp.setDataSource(bgmItem.path)
            }
            // prepare() is synchronous, so the duration read next is already valid and given in
            // milliseconds.
            mp.prepare()
            val dur = mp.duration
            durationState.longValue = dur.toLong()
            // The player is published only after it has prepared. On any exception both states
            // keep their old values and the error is only logged.
            playerState.value = mp
        } catch (e: Exception) {
            AppLogger.e(logTag, "初始化播放器失败", e)
        }
    }
}
