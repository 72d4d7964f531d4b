/*
 * Moves the player 10 seconds back, ignoring the call when no player is set or it is not prepared
 * yet.
 */
package com.brimevo.ui.shell

import android.media.MediaPlayer
import androidx.compose.runtime.MutableState

internal class ShellGalleryVideoPlayerRewindAction(
    private val playerDelegate: MutableState<MediaPlayer?>,
    private val isPreparedDelegate: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        val mp = playerDelegate.value
        if (mp != null && isPreparedDelegate.value) {
            // Clamped at 0, so 3000 ms rewinds to 0 instead of -7000.
            val newPos = (mp.currentPosition - 10000).coerceAtLeast(0)
            mp.seekTo(newPos)
        }
    }
}
