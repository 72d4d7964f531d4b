/*
 * Polls the player while it plays and writes the remaining time into remainingMs.
 */
package app.splash

import android.media.MediaPlayer
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * 视频进度跟踪协程，每 100ms 更新一次剩余时间。
 */
internal suspend fun videoProgressJob(
    isActive: MutableState<Boolean>,
    playerRef: MutableState<MediaPlayer?>,
    durationMs: Long,
    onFinished: (() -> Unit)?,
    remainingMs: MutableLongState
) {
    if (!isActive.value) return
    val mp = playerRef.value ?: return

    // 等待视频真正开始播放
    while (!mp.isPlaying) {
        delay(50)
        // The ref becomes null when the surface is destroyed, which ends this wait.
        if (playerRef.value == null) return
    }

    while (mp.isPlaying) {
        val currentPos = mp.currentPosition.toLong()
        // For example, durationMs 5000 at position 4800 gives 200; past 5000 the value clamps to
        // 0.
        remainingMs.longValue = (durationMs - currentPos).coerceAtLeast(0L)
        // This stops playback early when durationMs is shorter than the video.
        if (currentPos >= durationMs) {
            mp.pause()
            onFinished?.invoke()
            break
        }
        delay(100)
        // Exits if the player was released or replaced during the delay.
        if (playerRef.value !== mp) return
    }
}
