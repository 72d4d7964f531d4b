package com.brimevo.ui.media

import android.media.MediaPlayer
import android.media.PlaybackParams
import android.os.Bundle
import android.content.pm.ActivityInfo
import android.view.WindowManager
import androidx.compose.foundation.background
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import com.brimevo.data.model.SplashOrientation
import android.view.SurfaceHolder
import android.view.SurfaceView
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.IconButton
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import app.ui.compose3.ComposeContentLambda2
import app.ui.compose3.MediaPlayerActionLambda
import app.ui.compose3.MediaPlayerCallbackLambda
import app.ui.compose3.MultiTaskAction
import com.brimevo.core.i18n.Strings
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.gallery.PlaybackControlsContent
import coil.compose.AsyncImage
import com.brimevo.core.logging.AppLogger
import com.brimevo.data.model.AppType
import com.brimevo.data.model.WebApp
import com.brimevo.ui.shell.ShellGalleryVideoPlayerSurfaceCallback
import com.brimevo.ui.shell.ShellMediaPreparedListener
import com.brimevo.ui.shell.ShellOverlayCloseIcon
import com.brimevo.core.stats.AppStatsRepository
import com.google.gson.Gson
import kotlinx.coroutines.delay

/** Shows an image or video app (extra `extra_web_app`, the WebApp as JSON) full screen. */
class MediaAppActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val app = intent.getStringExtra("extra_web_app")?.let { gson.fromJson(it, WebApp::class.java) }
        if (app == null) {
            finish()
            return
        }
        org.koin.java.KoinJavaComponent.get<AppStatsRepository>(AppStatsRepository::class.java).trackUsage(this, app.id)
        // The first commit's content: the theme around the media screen (ComposeContentLambda2 8 -> b0.v0 16 -> sg.e_2.j).
        setContent { ComposeContentLambda2(app, this, 0, 8).invoke(currentComposer, 0) }
    }

    companion object {
        @JvmField
        val gson = Gson()
    }
}

/**
 * The media of [app] (sg.e_2.j): a back button that closes [activity] (MultiTaskAction 20), then its image, or its
 * video playing on a surface with the playback controls; play and pause go through MediaPlayerActionLambda 12 and
 * leaving releases the player first (MediaPlayerCallbackLambda 0).
 */
@Composable
fun MediaAppScreen(app: WebApp, activity: MediaAppActivity) {
    val config = app.mediaConfig
    val path = config?.mediaPath?.ifEmpty { null } ?: app.url
    val isPlaying = remember { mutableStateOf(false) }
    val player = remember { MediaPlayer() }
    @Suppress("UNCHECKED_CAST")
    val playerState = remember { mutableStateOf<Any?>(player) }
    @Suppress("UNCHECKED_CAST")
    val playingState = isPlaying as MutableState<Any?>
    val close = remember { MediaPlayerCallbackLambda(MultiTaskAction(activity, 20) as () -> Unit, playerState, 0) }
    BackHandler(onBack = close)
    // The form's display settings: orientation, screen kept on, the colour behind the media.
    LaunchedEffect(config) {
        if (config?.orientation == SplashOrientation.LANDSCAPE) activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        if (config?.keepScreenOn == true) activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
    val background = Color(android.graphics.Color.parseColor(config?.backgroundColor ?: "#000000").toLong() and 0xFFFFFFFFL)
    Column(modifier = Modifier.fillMaxSize().background(background)) {
        Row {
            IconButton(onClick = close) { ShellOverlayCloseIcon() }
            Text(app.name)
        }
        if (app.appType != AppType.VIDEO) {
            AsyncImage(model = path, contentDescription = app.name, contentScale = if (config?.fillScreen != false) ContentScale.Crop else ContentScale.Fit)
            return@Column
        }
        val playerDelegate = remember { mutableStateOf<MediaPlayer?>(player) }
        val surfaceHolderDelegate = remember { mutableStateOf<SurfaceHolder?>(null) }
        DisposableEffect(player) {
            try {
                player.setDataSource(path)
                player.isLooping = config?.loop ?: true
                val volume = if (config?.enableAudio != false) 1f else 0f
                player.setVolume(volume, volume)
                player.playbackParams = PlaybackParams().setSpeed(config?.playbackSpeed ?: 1f)
                // Without auto play the video waits for the play button.
                if (config?.autoPlay != false) player.setOnPreparedListener(ShellMediaPreparedListener(player, 0L, isPlaying, 2))
                player.prepareAsync()
            } catch (e: Exception) {
                AppLogger.e("MediaAppActivity", "Video play failed: $path", e)
            }
            onDispose { MediaPlayerCallbackLambda({}, playerState, 0).invoke() }
        }
        // The surface shows the player once it exists (ShellGalleryVideoPlayerSurfaceCallback).
        AndroidView(factory = { context ->
            SurfaceView(context).apply { holder.addCallback(ShellGalleryVideoPlayerSurfaceCallback(surfaceHolderDelegate, playerDelegate)) }
        })
        val position = remember { mutableLongStateOf(0L) }
        val duration = remember { mutableLongStateOf(0L) }
        val speed = remember { mutableFloatStateOf(config?.playbackSpeed ?: 1f) }
        val speedMenuOpen = remember { mutableStateOf(false) }
        LaunchedEffect(isPlaying.value) {
            if (isPlaying.value) duration.longValue = player.duration.toLong()
            while (isPlaying.value && playerState.value != null) {
                position.longValue = player.currentPosition.toLong()
                delay(500)
            }
        }
        PlaybackControlsContent(
            position.longValue, duration.longValue,
            { target ->
                player.seekTo(target.toInt())
                position.longValue = target
            },
            MediaPlayerActionLambda(playerState, playingState, 12),
            speedMenuOpen, speed.floatValue,
            { value ->
                player.playbackParams = PlaybackParams().setSpeed(value)
                speed.floatValue = value
            },
            isPlaying.value
        )
    }
}
