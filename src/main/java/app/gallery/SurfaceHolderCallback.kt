/*
 * Keeps surfaceHolderState in step with the video surface and attaches a newly created surface to
 * any player already stored in playerState.
 */
package app.gallery

import a1.g1_2

import android.media.MediaPlayer
import android.view.SurfaceHolder

class SurfaceHolderCallback(
    val surfaceHolderState: g1_2,
    val playerState: g1_2,
) : SurfaceHolder.Callback {

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        surfaceHolderState.value = holder
        val player = playerState.value as MediaPlayer?
        if (player != null) {
            player.setDisplay(holder)
        }
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        // Only the state is cleared, so a later MediaPreparedListener run skips setDisplay.
        surfaceHolderState.value = null
    }
}
