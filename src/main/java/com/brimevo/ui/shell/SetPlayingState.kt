/*
 * Callback that writes the given flag straight into the shared isPlaying state.
 */
package com.brimevo.ui.shell

/**
 * 写入播放状态
 */
class SetPlayingState(
    private val isPlaying: androidx.compose.runtime.MutableState<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(playing: Boolean) {
        isPlaying.value = playing
    }
}
