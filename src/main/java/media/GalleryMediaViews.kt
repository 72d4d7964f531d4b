package media

import android.media.MediaPlayer
import android.view.SurfaceView
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.gallery.MediaPlayerEffect
import app.gallery.SurfaceHolderCallback
import callbacks.CallbackAction
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.GalleryItem

/** The gallery page's media views. */
object GalleryMediaViews {
    /** One image page: the item's picture over [modifier]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun ImageItem(item: GalleryItem, modifier: Modifier, composer: Composer?, changed: Int) =
        coil.compose.AsyncImage(model = item.path, contentDescription = item.name, modifier = modifier)

    /**
     * One video page: a surface the item's player ([MediaPlayerEffect], made again when the item changes) draws on,
     * playing while [playing] (the page is current and the gallery plays), its sound on when the gallery has audio and
     * it is not [muted]. A tap on the video flips playing ([onPlayingChange]); the mute button calls [onToggleMute];
     * the clip's end runs [onCompleted]. [current] (the page is the pager's) is not read.
     */
    @JvmStatic
    fun VideoItem(
        item: GalleryItem,
        current: Boolean,
        playing: Boolean,
        enableAudio: Boolean,
        muted: Boolean,
        onPlayingChange: (Any?) -> Any?,
        onCompleted: CallbackAction,
        onToggleMute: () -> Any?,
        modifier: Modifier,
        composer: Composer?,
        changed: Int,
    ) = VideoItem(item, playing, enableAudio, muted, onPlayingChange, onCompleted, onToggleMute, modifier)

    @Composable
    private fun VideoItem(
        item: GalleryItem,
        playing: Boolean,
        enableAudio: Boolean,
        muted: Boolean,
        onPlayingChange: (Any?) -> Any?,
        onCompleted: CallbackAction,
        onToggleMute: () -> Any?,
        modifier: Modifier,
    ) {
        val isPrepared: MutableState<Any?> = remember { mutableStateOf(false) }
        val durationState = remember { mutableLongStateOf(0L) }
        val surfaceHolderState: MutableState<Any?> = remember { mutableStateOf(null) }
        val playerState: MutableState<Any?> = remember { mutableStateOf(null) }
        DisposableEffect(item.path) {
            MediaPlayerEffect(item, playing, isPrepared as a1.g1_2, durationState, surfaceHolderState as a1.g1_2, onCompleted, playerState as a1.g1_2)
                .invoke(this) as DisposableEffectResult
        }
        val player = playerState.value as MediaPlayer?
        SideEffect {
            if (player != null && isPrepared.value == true) {
                val volume = if (enableAudio && !muted) 1f else 0f
                player.setVolume(volume, volume)
                if (playing && !player.isPlaying) player.start() else if (!playing && player.isPlaying) player.pause()
            }
        }
        Box(modifier = modifier.clickable { onPlayingChange(!playing) }) {
            AndroidView(factory = { context ->
                SurfaceView(context).apply { holder.addCallback(SurfaceHolderCallback(surfaceHolderState as a1.g1_2, playerState as a1.g1_2)) }
            })
            if (enableAudio) {
                TextButton(onClick = { onToggleMute() }) { Text(if (muted) Strings.unmute else Strings.mute) }
            }
        }
    }
}
