/*
 * Flips the isPlaying flag that PlayPauseIcon reads and SetPlayingState writes.
 */
package com.brimevo.ui.shell

/**
 * 切换播放 / 暂停
 */
class ToggleIsPlayingAction(
    private val isPlaying: androidx.compose.runtime.MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        isPlaying.value = !isPlaying.value
    }
}
