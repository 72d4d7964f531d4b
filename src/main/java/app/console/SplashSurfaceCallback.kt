package app.console

import android.media.MediaPlayer
import android.view.SurfaceHolder
import androidx.compose.runtime.MutableState
import com.brimevo.core.logging.AppLogger
import com.brimevo.data.model.SplashConfig
import com.brimevo.ui.shell.ShellMediaPreparedListener

/**
 * Plays the splash video at [targetUrl] on the created surface, from [delayMillis] on; the
 * config's audio switch sets the volume. Ready shows in [isVisibleState], the end in
 * [progressState] (1f) and [onFinish].
 */
internal class SplashSurfaceCallback(
    private val onFinish: () -> Unit,
    private val targetUrl: String,
    private val config: SplashConfig,
    private val delayMillis: Long,
    private val isVisibleState: MutableState<Boolean>,
    private val progressState: MutableState<Float>,
) : SurfaceHolder.Callback {
    private var player: MediaPlayer? = null

    override fun surfaceCreated(holder: SurfaceHolder) {
        try {
            MediaPlayer().apply {
                player = this
                setDataSource(targetUrl)
                setSurface(holder.surface)
                val volume = if (config.enableAudio) 1f else 0f
                setVolume(volume, volume)
                setOnPreparedListener(ShellMediaPreparedListener(this, delayMillis, isVisibleState, 2))
                setOnCompletionListener {
                    progressState.value = 1f
                    onFinish()
                }
                prepareAsync()
            }
        } catch (e: Exception) {
            AppLogger.e("SplashSurfaceCallback", "Operation failed", e)
            player?.release()
            player = null
            onFinish()
        }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) = Unit

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        player?.release()
        player = null
    }
}
