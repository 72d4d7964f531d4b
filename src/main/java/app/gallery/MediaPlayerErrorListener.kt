package app.gallery

import android.media.MediaPlayer
import com.brimevo.ui.shell.ShellGalleryVideoCallbacks

/**
 * A gallery video's error listener, as the built app's gallery player has it: the error is logged and answers false,
 * so the player goes on to its completion step ([kind] as its caller builds it).
 */
class MediaPlayerErrorListener(private val kind: Int) : MediaPlayer.OnErrorListener {
    override fun onError(mp: MediaPlayer, what: Int, extra: Int): Boolean = ShellGalleryVideoCallbacks.onVideoError(mp, what, extra)
}
