package effects

import android.media.MediaPlayer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

/**
 * What a gallery video's player effect leaves to dispose: stops and releases [player] and clears the player and
 * prepared states ([kind] as its caller builds it).
 */
class PlayerDisposer(
    private val player: MediaPlayer,
    private val playerState: MutableState<Any?>,
    private val isPrepared: MutableState<Any?>,
    private val kind: Int,
) : DisposableEffectResult {
    override fun dispose() {
        try {
            if (player.isPlaying) player.stop()
        } catch (_: IllegalStateException) {
        }
        player.release()
        playerState.value = null
        isPrepared.value = false
    }
}
