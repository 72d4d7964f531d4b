/*
 * Tracks the lifetime of the video surface. On creation it stores the holder in shared state and
 * attaches it to the current player; on destruction it clears the stored holder.
 */
package com.brimevo.ui.shell

import android.media.MediaPlayer
import android.view.SurfaceHolder
import androidx.compose.runtime.MutableState

internal class ShellGalleryVideoPlayerSurfaceCallback(
    private val surfaceHolderDelegate: MutableState<SurfaceHolder?>,
    private val playerDelegate: MutableState<MediaPlayer?>
) : SurfaceHolder.Callback {
    override fun surfaceCreated(holder: SurfaceHolder) {
        surfaceHolderDelegate.value = holder
        // Only a player already set at this moment is given the display. If none is set, the
        // surface is recorded only in surfaceHolderDelegate.
        playerDelegate.value?.setDisplay(holder)
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        // The player is not touched here; only the shared holder is cleared.
        surfaceHolderDelegate.value = null
    }
}
