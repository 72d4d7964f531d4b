/*
 * Ties a MediaPlayer's lifetime to a surface. When the surface is created, it builds a player for
 * videoPath, prepares it asynchronously and publishes it in mediaPlayerRef. When the surface is
 * destroyed, it releases the player and clears the ref. Both completion and any setup failure call
 * onSkip, so the splash moves on either way.
 */
package app.splash

import android.media.MediaPlayer
import android.view.SurfaceHolder
import androidx.compose.runtime.MutableState
import com.brimevo.core.logging.AppLogger
import com.brimevo.ui.shell.ShellMediaPreparedListener

/**
 * 视频 Surface 生命周期回调
 */
internal class VideoSurfaceCallback(
    private val onSkip: () -> Unit,
    private val videoPath: String,
    private val backgroundMusicEnabled: Boolean,
    private val startOffsetMs: Long,
    private val seekOnReady: MutableState<Boolean>,
    private val mediaPlayerRef: MutableState<MediaPlayer?>
) : SurfaceHolder.Callback {
    override fun surfaceCreated(holder: SurfaceHolder) {
        var player: MediaPlayer? = null
        try {
            MediaPlayer().apply {
                // The player is kept in a local so the catch can release one that failed partway
                // through setup.
                player = this
                setDataSource(videoPath)
                setSurface(holder.surface)
                // backgroundMusicEnabled sets both channels to either full volume or muted.
                val volume = if (backgroundMusicEnabled) 1f else 0f
                setVolume(volume, volume)
                isLooping = false
                setOnPreparedListener(
                    ShellMediaPreparedListener(
                        this, startOffsetMs, seekOnReady, 2
                    )
                )
                setOnCompletionListener(
                    VideoCompletionListener(
                        onSkip
                    )
                )
                // Preparation finishes later in the prepared listener, but the player is published
                // to mediaPlayerRef right away.
                prepareAsync()
            }.also { mediaPlayerRef.value = it }
        } catch (e: Exception) {
            AppLogger.e("SplashLauncherActivity", "Operation failed", e)
            player?.release()
            onSkip()
        }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) = Unit

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        // Clearing the ref also stops videoProgressJob's loops.
        mediaPlayerRef.value?.release()
        mediaPlayerRef.value = null
    }
}
