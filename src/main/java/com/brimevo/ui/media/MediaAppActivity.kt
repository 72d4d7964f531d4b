package com.brimevo.ui.media

import android.media.MediaPlayer
import android.os.Bundle
import android.view.SurfaceHolder
import android.view.SurfaceView
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import coil.compose.AsyncImage
import com.brimevo.core.logging.AppLogger
import com.brimevo.data.model.AppType
import com.brimevo.data.model.WebApp
import com.brimevo.ui.shell.PlayPauseIcon
import com.brimevo.ui.shell.ShellMediaPreparedListener
import com.google.gson.Gson

/** Shows an image or video app (extra `extra_web_app`, the WebApp as JSON) full screen. */
class MediaAppActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val app = intent.getStringExtra("extra_web_app")?.let { gson.fromJson(it, WebApp::class.java) }
        if (app == null) {
            finish()
            return
        }
        setContent { MediaAppScreen(app) }
    }

    companion object {
        @JvmField
        val gson = Gson()
    }
}

/** The media of [app]: its image, or its video playing on a surface with a play / pause button. */
@Composable
fun MediaAppScreen(app: WebApp) {
    val config = app.mediaConfig
    val path = config?.mediaPath?.ifEmpty { null } ?: app.url
    Column(modifier = Modifier.fillMaxSize()) {
        Text(app.name)
        if (app.appType != AppType.VIDEO) {
            AsyncImage(model = path, contentDescription = app.name)
            return@Column
        }
        val isPlaying = remember { mutableStateOf(false) }
        val player = remember { MediaPlayer() }
        DisposableEffect(player) { onDispose { player.release() } }
        AndroidView(factory = { context ->
            SurfaceView(context).apply {
                holder.addCallback(object : SurfaceHolder.Callback {
                    override fun surfaceCreated(holder: SurfaceHolder) {
                        try {
                            player.setDataSource(path)
                            player.setDisplay(holder)
                            player.isLooping = config?.loop ?: true
                            val volume = if (config?.enableAudio != false) 1f else 0f
                            player.setVolume(volume, volume)
                            player.setOnPreparedListener(ShellMediaPreparedListener(player, 0L, isPlaying, 2))
                            player.prepareAsync()
                        } catch (e: Exception) {
                            AppLogger.e("MediaAppActivity", "Video play failed: $path", e)
                        }
                    }

                    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) = Unit
                    override fun surfaceDestroyed(holder: SurfaceHolder) = player.setDisplay(null)
                })
            }
        })
        IconButton(onClick = {
            if (isPlaying.value) player.pause() else player.start()
            isPlaying.value = !isPlaying.value
        }) { PlayPauseIcon(isPlaying)() }
    }
}
