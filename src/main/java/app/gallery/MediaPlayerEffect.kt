/*
 * Effect body that creates a MediaPlayer for item.path, wires its prepared, completion and error
 * listeners, and starts an asynchronous prepare. Both exits return a PlayerDisposer holding the
 * player, playerState and isPrepared. The player is published to playerState only when setup
 * raised no exception, and that is what lets SurfaceHolderCallback attach a later surface to it.
 */
package app.gallery

import a1.e1_2
import a1.g1_2
import androidx.compose.runtime.DisposableEffectScope

import android.media.MediaPlayer

import com.brimevo.data.model.GalleryItem

import callbacks.CallbackAction
import effects.PlayerDisposer
import kotlin.jvm.internal.Lambda
import playback.CompletionListener

class MediaPlayerEffect(
    val item: GalleryItem,
    val autoPlay: Boolean,
    val isPrepared: g1_2,
    val durationState: e1_2,
    val surfaceHolderState: g1_2,
    val onCompletion: CallbackAction,
    val playerState: g1_2,
) : Lambda<Any?>(1),
    (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        p1 as DisposableEffectScope
        val player = MediaPlayer()
        // setDataSource, the listener setters and prepareAsync can throw; any exception goes to a
        // fresh error listener with MEDIA_ERROR_UNKNOWN.
        try {
            player.setDataSource(item.path)
            player.setOnPreparedListener(
                MediaPreparedListener(
                    autoPlay = autoPlay,
                    isPrepared = isPrepared,
                    durationState = durationState,
                    surfaceHolderState = surfaceHolderState,
                ),
            )
            player.setOnCompletionListener(
                CompletionListener(onCompletion, 2),
            )
            player.setOnErrorListener(
                MediaPlayerErrorListener(0),
            )
            // prepareAsync returns at once; the duration, display and auto-start follow in
            // MediaPreparedListener.
            player.prepareAsync()
        } catch (_: Exception) {
            MediaPlayerErrorListener(0).onError(player, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0)
            return PlayerDisposer(player, playerState, isPrepared, 1)
        }
        // On setup failure the error is passed to the error listener and the player is not stored;
        // it is only handed to the disposer for release.
        playerState.value = player
        return PlayerDisposer(player, playerState, isPrepared, 1)
    }
}
