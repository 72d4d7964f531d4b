/*
 * Returns a factory that builds a SurfaceView for a Context and registers a VideoSurfaceCallback
 * on its holder, so the player is created and released along with that view's surface.
 */
package app.splash

import android.content.Context
import android.media.MediaPlayer
import android.view.SurfaceView
import androidx.compose.runtime.MutableState

/**
 * 创建视频 SurfaceView，管理 MediaPlayer 生命周期
 */
@Suppress("NOTHING_TO_INLINE")
internal inline fun videoSurfaceFactory(
    noinline onSkip: () -> Unit,
    videoPath: String,
    backgroundMusicEnabled: Boolean,
    videoStartOffsetMs: Long,
    seekToStartOnReady: MutableState<Boolean>,
    mediaPlayerRef: MutableState<MediaPlayer?>
): (Context) -> SurfaceView = { ctx ->
    SurfaceView(ctx).apply {
        // onSkip is noinline because the returned lambda captures it and the callback stores it.
        holder.addCallback(
            VideoSurfaceCallback(
                onSkip, videoPath, backgroundMusicEnabled, videoStartOffsetMs,
                seekToStartOnReady, mediaPlayerRef
            )
        )
    }
}
