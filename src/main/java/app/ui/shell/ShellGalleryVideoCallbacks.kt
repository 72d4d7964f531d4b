package com.brimevo.ui.shell

import android.media.MediaPlayer
import com.brimevo.core.logging.AppLogger

/** The gallery video player's end and error steps, which [ShellCompletionListener] kind 0 and [ShellErrorListener] call. */
object ShellGalleryVideoCallbacks {
    @JvmStatic
    fun onVideoComplete(onComplete: () -> Unit, mediaPlayer: MediaPlayer) {
        onComplete()
    }

    /** Logs the error and answers false, so that the player goes on to its completion step (the next item). */
    @JvmStatic
    fun onVideoError(mediaPlayer: MediaPlayer, what: Int, extra: Int): Boolean {
        AppLogger.e("ShellGalleryVideoPlayer", "Video error: what=$what, extra=$extra")
        return false
    }
}
