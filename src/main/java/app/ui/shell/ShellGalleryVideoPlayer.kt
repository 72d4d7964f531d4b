package com.brimevo.ui.shell

import android.media.MediaPlayer
import android.view.SurfaceHolder
import android.view.SurfaceView
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.viewinterop.AndroidView
import com.brimevo.core.logging.AppLogger
import kotlinx.coroutines.delay

/**
 * A gallery video: plays [path] on a surface as soon as it is prepared, with the player controls
 * (a tap shows or hides them, a double tap seeks 10 s); [onCompletion] runs when it ends.
 */
@Composable
internal fun ShellGalleryVideoPlayer(path: String, enableAudio: Boolean, onCompletion: () -> Unit) {
    val playerDelegate = remember { mutableStateOf<MediaPlayer?>(null) }
    val surfaceHolderDelegate = remember { mutableStateOf<SurfaceHolder?>(null) }
    val isPreparedDelegate = remember { mutableStateOf(false) }
    val isPlaying = remember { mutableStateOf(false) }
    val currentPositionDelegate = remember { mutableLongStateOf(0L) }
    val durationDelegate = remember { mutableLongStateOf(0L) }
    val showControls = remember { mutableStateOf(true) }
    DisposableEffect(path) {
        val player = MediaPlayer()
        try {
            player.setDataSource(path)
            surfaceHolderDelegate.value?.let { player.setDisplay(it) }
            val volume = if (enableAudio) 1f else 0f
            player.setVolume(volume, volume)
            player.setOnPreparedListener {
                isPreparedDelegate.value = true
                durationDelegate.longValue = it.duration.toLong()
                it.start()
                isPlaying.value = true
            }
            player.setOnCompletionListener(ShellCompletionListener(0) {
                isPlaying.value = false
                onCompletion()
            })
            player.setOnErrorListener(ShellErrorListener())
            player.prepareAsync()
        } catch (e: Exception) {
            AppLogger.e("ShellGalleryVideoPlayer", "Video play failed: $path", e)
        }
        playerDelegate.value = player
        onDispose {
            player.release()
            playerDelegate.value = null
            isPreparedDelegate.value = false
        }
    }
    LaunchedEffect(isPlaying.value) {
        while (isPlaying.value) {
            currentPositionDelegate.longValue = playerDelegate.value?.currentPosition?.toLong() ?: 0L
            delay(500)
        }
    }
    Box(modifier = Modifier.fillMaxSize().pointerInput(Unit) {
        detectTapGestures(
            onDoubleTap = ShellGalleryVideoPlayerDoubleTapSeek(this, playerDelegate, isPreparedDelegate),
            onTap = ShellGalleryVideoPlayerTapToggleControls { showControls.value = !showControls.value }
        )
    }) {
        AndroidView(factory = { context ->
            SurfaceView(context).apply { holder.addCallback(ShellGalleryVideoPlayerSurfaceCallback(surfaceHolderDelegate, playerDelegate)) }
        })
        if (showControls.value) {
            ShellGalleryVideoPlayerControls(
                currentPositionDelegate, durationDelegate, playerDelegate,
                { play ->
                    val player = playerDelegate.value
                    if (player != null && isPreparedDelegate.value) {
                        if (play) player.start() else player.pause()
                        isPlaying.value = play
                    }
                },
                isPlaying.value, isPreparedDelegate
            )
        }
    }
}

/** A position as m:ss (or h:mm:ss from an hour), e.g. 65000 → "1:05". */
internal fun formatTimeMs(ms: Long): String {
    val totalSeconds = ms / 1000
    val hours = totalSeconds / 3600
    val minutes = totalSeconds / 60 % 60
    val seconds = totalSeconds % 60
    return if (hours > 0) "%d:%02d:%02d".format(hours, minutes, seconds) else "%d:%02d".format(minutes, seconds)
}
