package app.ui6

import android.media.MediaPlayer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.community2.CloudApiClient
import app.music.IconWrapper
import app.music.OnlineMusicApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

/**
 * The background-music body Primary/SecondaryLaunchAction start. With [play] it resolves the track's play URL when
 * it has none (OnlineMusicApi), plays it at [volumeState], shows its name in [titleState], sets [playingState] and
 * writes the position (ms) to [progressState] while it plays; a failure goes to [errorState]. Without [play] it
 * stops the track that plays. One player for the app: a new track replaces the old.
 */
class BgmPlayCoroutine(
    private val play: Boolean,
    private val client: CloudApiClient,
    private val trackState: MutableState<IconWrapper?>,
    private val volumeState: MutableState<Float>,
    private val titleState: MutableState<String?>,
    private val playingState: MutableState<Boolean>,
    private val progressState: MutableIntState,
    private val errorState: MutableState<String?>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        stop()
        playingState.value = false
        if (!play) {
            progressState.intValue = 0
            return
        }
        val track = trackState.value ?: return
        errorState.value = null
        val playable = if (track.playUrl.isNullOrEmpty()) {
            OnlineMusicApi.resolveSong(track).getOrElse { e ->
                errorState.value = e.message
                return
            }
        } else {
            track
        }
        val url = playable.playUrl
        if (url.isNullOrEmpty()) {
            errorState.value = playable.name
            return
        }
        trackState.value = playable
        titleState.value = playable.name
        val mp = try {
            withContext(Dispatchers.IO) { MediaPlayer().apply { setDataSource(url); prepare() } }
        } catch (e: Exception) {
            errorState.value = e.message
            return
        }
        mp.setVolume(volumeState.value, volumeState.value)
        mp.start()
        player = mp
        playingState.value = true
        while (scope.isActive && player === mp && mp.isPlaying) {
            progressState.intValue = mp.currentPosition
            delay(500)
        }
        if (player === mp) playingState.value = false
    }

    companion object {
        private var player: MediaPlayer? = null

        private fun stop() {
            player?.let { it.stop(); it.release() }
            player = null
        }
    }
}
