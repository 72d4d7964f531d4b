/*
 * Skips the player 10 seconds forward, ignoring the call when no player is set or it is not
 * prepared yet.
 */
package com.brimevo.ui.shell

import android.media.MediaPlayer
import androidx.compose.runtime.MutableState

internal class ShellGalleryVideoPlayerForwardAction(
    private val playerDelegate: MutableState<MediaPlayer?>,
    private val isPreparedDelegate: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        val mp = playerDelegate.value
        if (mp != null && isPreparedDelegate.value) {
            // Capped at the duration, so 115000 ms in a 120000 ms clip goes to 120000.
            val newPos = (mp.currentPosition + 10000).coerceAtMost(mp.duration)
            mp.seekTo(newPos)
        }
    }
}
