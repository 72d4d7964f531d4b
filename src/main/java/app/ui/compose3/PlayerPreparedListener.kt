/*
 * Handles the MediaPlayer prepared callback for an online track. It logs the duration, starts
 * playback and then writes the track, the duration and three flags into Compose state, so
 * observers see the track as prepared and ready, buffering as finished and the error cleared.
 */
package app.ui.compose3

import android.media.MediaPlayer
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import app.music.IconWrapper as OnlineMusicTrack
import com.brimevo.core.logging.AppLogger

class PlayerPreparedListener(
    val track: OnlineMusicTrack,
    val trackState: MutableState<OnlineMusicTrack?>,
    val durationState: MutableLongState,
    val prepared: MutableState<Boolean>,
    val ready: MutableState<Boolean>,
    val buffering: MutableState<Boolean>,
    val errorState: MutableState<String?>
) : MediaPlayer.OnPreparedListener {

    override fun onPrepared(player: MediaPlayer) {
            AppLogger.i("OnlineMusicSearch", "MediaPlayer prepared, duration: ${player.getDuration()}ms")
            // Playback is requested before any state changes, so prepared becomes true only after
            // start has been called.
            player.start()
            trackState.value = track
            // getDuration returns an Int in milliseconds and is widened to Long; for live streams
            // it can be -1.
            durationState.longValue = player.getDuration().toLong()
            prepared.value = true
            ready.value = true
            buffering.value = false
            errorState.value = null
    }

}
