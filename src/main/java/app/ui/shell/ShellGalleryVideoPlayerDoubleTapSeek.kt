/*
 * Handles a double tap on the video. A tap on the left half seeks 10 seconds back and a tap on the
 * right half seeks 10 seconds forward. Nothing happens until a player is set and prepared.
 */
package com.brimevo.ui.shell

import android.media.MediaPlayer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

internal class ShellGalleryVideoPlayerDoubleTapSeek(
    private val pointerInput: PointerInputScope,
    private val playerDelegate: MutableState<MediaPlayer?>,
    private val isPreparedDelegate: MutableState<Boolean>
) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        val screenWidth = pointerInput.size.width
        val mp = playerDelegate.value
        if (mp != null && isPreparedDelegate.value) {
            // Left half rewinds, right half skips forward
            if (offset.x < screenWidth / 2) {
                // Clamped at 0, so a rewind from 4000 ms lands on 0 rather than -6000.
                val newPos = (mp.currentPosition - 10000).coerceAtLeast(0)
                mp.seekTo(newPos)
            } else {
                // Capped at the duration, so 115000 ms in a 120000 ms clip goes to 120000.
                val newPos = (mp.currentPosition + 10000).coerceAtMost(mp.duration)
                mp.seekTo(newPos)
            }
        }
    }
}
