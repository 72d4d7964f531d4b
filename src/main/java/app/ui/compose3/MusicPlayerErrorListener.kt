/*
 * Handles MediaPlayer errors during online music playback. It logs the error codes, clears the
 * loading, playing and preparing flags and the stored error message and track, then shows a
 * playback-failed snackbar from a coroutine.
 */
package app.ui.compose3

import android.media.MediaPlayer
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import app.agent.ui.ComposeHelpers
import com.brimevo.core.i18n.Strings
import com.brimevo.core.logging.AppLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MusicPlayerErrorListener(
    private val scope: CoroutineScope,
    private val isLoading: MutableState<Boolean>,
    private val isPlaying: MutableState<Boolean>,
    private val isPreparing: MutableState<Boolean>,
    private val errorMessage: MutableState<Any?>,
    private val currentTrack: MutableState<Any?>,
    private val snackbarHostState: SnackbarHostState
) : MediaPlayer.OnErrorListener {

    @Suppress("UNCHECKED_CAST")
    override fun onError(mediaplayer: MediaPlayer, i: Int, i2: Int): Boolean {
        AppLogger.e("OnlineMusicSearch", "MediaPlayer error: what=$i, extra=$i2")
        // These state resets run before the snackbar is launched, so the UI leaves its loading and
        // playing states at once and does not wait for the snackbar.
        isLoading.value = false
        isPlaying.value = false
        ComposeHelpers.setBooleanState(isPreparing, false)
        errorMessage.value = null
        currentTrack.value = null
        // The merged snackbar step it launched (minified i1_2, kind 1), written in place.
        scope.launch { snackbarHostState.showSnackbar(Strings.playbackFailed) }
        // Returning true reports the error as handled to MediaPlayer, so it does not go on to call
        // the completion listener.
        return true
    }
}
