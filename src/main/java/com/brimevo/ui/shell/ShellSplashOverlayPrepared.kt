package com.brimevo.ui.shell

import android.media.MediaPlayer
import androidx.compose.runtime.MutableState

/**
 * 启动画面视频准备完成后的处理
 */
internal object ShellSplashOverlayPrepared {
    fun prepareWithoutSeek(player: MediaPlayer, seekPosition: Long, isPlayerReady: MutableState<Boolean>, mp: MediaPlayer) {
        player.start()
        isPlayerReady.value = true
    }

    fun prepareWithSeek(player: MediaPlayer, seekPosition: Long, isPlayerReady: MutableState<Boolean>, mp: MediaPlayer) {
        player.seekTo(seekPosition.toInt())
        player.start()
        isPlayerReady.value = true
    }
}
