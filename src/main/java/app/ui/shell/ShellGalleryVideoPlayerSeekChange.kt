/*
 * Turns a slider fraction into a seek. The fraction is scaled by the known duration, sent to the
 * player if one exists, and written to the shared position state.
 */
package com.brimevo.ui.shell

import android.media.MediaPlayer
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState

internal class ShellGalleryVideoPlayerSeekChange(
    private val playerDelegate: MutableState<MediaPlayer?>,
    private val durationDelegate: MutableLongState,
    private val currentPositionDelegate: MutableLongState
) : (Float) -> Unit {
    override fun invoke(value: Float) {
        val mp = playerDelegate.value
        mp?.seekTo((value * durationDelegate.longValue).toInt())
        // The position is written even without a player, so the slider and time text follow the
        // drag at once. For example, 0.5 of 120000 ms gives 60000.
        currentPositionDelegate.longValue = (value * durationDelegate.longValue).toLong()
    }
}
