/*
 * Runs once the player has prepared: it marks isPrepared, stores the duration in milliseconds,
 * attaches any surface already present and starts playback when autoPlay is set.
 */
package app.gallery

import a1.e1_2
import a1.g1_2

import android.media.MediaPlayer
import android.view.SurfaceHolder

import androidx.compose.runtime.ParcelableSnapshotMutableLongState

class MediaPreparedListener(
    val autoPlay: Boolean,
    val isPrepared: g1_2,
    val durationState: e1_2,
    val surfaceHolderState: g1_2,
) : MediaPlayer.OnPreparedListener {

    override fun onPrepared(player: MediaPlayer) {
        isPrepared.value = true
        val duration = player.duration.toLong()
        (durationState as ParcelableSnapshotMutableLongState).e(duration)
        // If no surface exists yet, SurfaceHolderCallback.surfaceCreated attaches the display
        // later.
        val holder = surfaceHolderState.value as SurfaceHolder?
        if (holder != null) {
            player.setDisplay(holder)
        }
        if (autoPlay) {
            player.start()
        }
    }
}
