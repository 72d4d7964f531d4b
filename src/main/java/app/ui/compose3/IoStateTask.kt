package app.ui.compose3

import android.content.Context
import android.media.MediaPlayer
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * The player work `PlaybackCoroutine` runs on Dispatchers.IO, on the MediaPlayer its state holds
 * (as `PlaybackToggleAction` does on the main thread): mode 0 pauses it, mode 1 releases it and
 * clears the state, mode 2 starts it. A state that holds no player is left as it is.
 */
class IoStateTask(
    val context: Context,
    val state: MutableState<*>,
    val mode: Int
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val player = state.value as? MediaPlayer ?: return
        when (mode) {
            0 -> if (player.isPlaying) player.pause()
            1 -> {
                player.release()
                (state as MutableState<Any?>).value = null
            }
            else -> player.start()
        }
    }
}
