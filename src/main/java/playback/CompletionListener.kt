package playback

import android.media.MediaPlayer
import com.brimevo.ui.shell.ShellGalleryVideoCallbacks

/** A gallery video's completion listener: runs [onCompletion] when the clip ends ([kind] as its caller builds it). */
class CompletionListener(private val onCompletion: () -> Unit, private val kind: Int) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer) = ShellGalleryVideoCallbacks.onVideoComplete(onCompletion, mp)
}
