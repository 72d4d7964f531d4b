package app.ui.compose3

import android.media.MediaPlayer
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import app.music.PreviewHandle
import com.brimevo.core.i18n.Strings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Starts the prepared preview: the handle takes the player, the duration is published, playing is set. */
class PreviewPreparedListener(
    private val handle: PreviewHandle,
    private val loadingState: MutableState<Any?>,
    private val durationState: a1.e1_2,
    private val playingState: MutableState<Any?>,
    private val pausedState: MutableState<Any?>,
    private val previewingState: MutableState<Any?>,
    private val trackState: MutableState<Any?>,
) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mp: MediaPlayer) {
        handle.player = mp
        mp.start()
        durationState.value = mp.duration.toLong()
        loadingState.value = false
        playingState.value = true
        pausedState.value = false
        previewingState.value = true
    }
}

/** At the track's end playing is cleared and the position goes back to 0. */
class PreviewCompletionListener(
    private val playingState: MutableState<Any?>,
    private val positionState: a1.e1_2,
) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer) {
        playingState.value = false
        positionState.value = 0L
    }
}

/** A player error clears the preview states and shows a snackbar; the error counts as handled. */
class PreviewErrorListener(
    private val scope: CoroutineScope,
    private val playingState: MutableState<Any?>,
    private val pausedState: MutableState<Any?>,
    private val previewingState: MutableState<Any?>,
    private val trackState: MutableState<Any?>,
    private val loadingState: MutableState<Any?>,
    private val snackbarHostState: SnackbarHostState,
) : MediaPlayer.OnErrorListener {
    override fun onError(mp: MediaPlayer, what: Int, extra: Int): Boolean {
        playingState.value = false
        pausedState.value = false
        previewingState.value = false
        trackState.value = null
        loadingState.value = false
        scope.launch { snackbarHostState.showSnackbar(Strings.playbackFailed + ": " + what) }
        return true
    }
}
