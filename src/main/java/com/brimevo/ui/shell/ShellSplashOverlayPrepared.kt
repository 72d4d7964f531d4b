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

    /** 启动画面视频播放完毕：结束启动画面（[ShellCompletionListener] 种类 1）。 */
    @JvmStatic
    fun finishSplash(onComplete: () -> Unit, mp: MediaPlayer) {
        onComplete()
    }

    /** 结束启动画面并释放播放器（[ShellCompletionListener] 其余种类）。 */
    @JvmStatic
    fun finishSplashAndRelease(onComplete: () -> Unit, mp: MediaPlayer) {
        onComplete()
        mp.release()
    }
}
