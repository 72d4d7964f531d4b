/*
 * Adapts MediaPlayer's completion event to an optional callback. A null callback makes completion
 * a no-op.
 */
package app.splash

import android.media.MediaPlayer

/**
 * 视频播放完成监听器
 */
internal class VideoCompletionListener(
    private val onFinished: (() -> Unit)?
) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer?) {
        onFinished?.invoke()
    }
}
