/*
 * Zero-argument handler that seeks the MediaPlayer held in state by a fixed step and mirrors the
 * target into positionState. Mode 0 goes back 10 s, 1 goes forward 10 s, 2 goes back 5 s, 3 goes
 * forward 5 s and any other mode goes back 3 s. Backward steps stop at 0 and forward steps stop at
 * the duration. When no player is set, nothing happens.
 */
package app.ui.compose3

import android.media.MediaPlayer
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class SeekLambda(
    val playerState: MutableState<MediaPlayer?>,
    val positionState: MutableLongState,
    val mode: Int
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        when (mode) {
            0 -> {
                val player = playerState.value
                if (player != null) {
                    // At position 4000 ms this is maxOf(0, -6000), which is 0.
                    val newPos = maxOf(0, player.getCurrentPosition() - 10000)
                    player.seekTo(newPos)
                    // The position is set from the computed target, not read back from the player,
                    // because seekTo completes asynchronously.
                    positionState.longValue = newPos.toLong()
                }
            }
            1 -> {
                val player = playerState.value
                if (player != null) {
                    // At 175000 ms of a 180000 ms track, the target of 185000 is clamped to
                    // 180000.
                    val newPos = minOf(player.getDuration(), player.getCurrentPosition() + 10000)
                    player.seekTo(newPos)
                    positionState.longValue = newPos.toLong()
                }
            }
            2 -> {
                val player = playerState.value
                if (player != null) {
                    // At 3000 ms, stepping back 5000 gives -2000, which clamps to 0.
                    val newPos = maxOf(0, player.getCurrentPosition() - 5000)
                    player.seekTo(newPos)
                    positionState.longValue = newPos.toLong()
                }
            }
            3 -> {
                val player = playerState.value
                if (player != null) {
                    val newPos = minOf(player.getDuration(), player.getCurrentPosition() + 5000)
                    player.seekTo(newPos)
                    positionState.longValue = newPos.toLong()
                }
            }
            else -> {
                val player = playerState.value
                if (player != null) {
                    // Any mode number outside 0 to 3 lands here and steps back 3000 ms.
                    val newPos = maxOf(0, player.getCurrentPosition() - 3000)
                    player.seekTo(newPos)
                    positionState.longValue = newPos.toLong()
                }
            }
        }
    }

}
