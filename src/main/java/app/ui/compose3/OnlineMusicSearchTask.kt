/*
 * Runs online music searches and plays previews, writing every outcome into the Compose state
 * holders passed to the constructor. search() fetches results through OnlineMusicApi and marks
 * which results already exist as non-empty files in the music directory. preview() resolves a play
 * URL if the track lacks one and starts a MediaPlayer whose listeners move the state from
 * previewing to playing or back to idle. Both methods first release the shared player and clear
 * the playing flags, so a new search or preview stops whatever was playing.
 */
package app.ui.compose3

import android.content.Context
import android.media.MediaPlayer
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import app.music.ChannelConfig
import app.music.IconWrapper
import app.music.OnlineMusicApi
import com.brimevo.core.i18n.Strings
import com.brimevo.core.logging.AppLogger
import com.brimevo.util.getMusicDirectory
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

    internal class OnlineMusicSearchTask(
        private val queryState: MutableState<String>,
        private val queryText: MutableState<String>,
        private val searchResults: MutableState<List<IconWrapper>>,
        private val downloadedIds: MutableState<Set<String>>,
        private val context: Context,
        private val isLoading: MutableState<Boolean>,
        private val errorMessage: MutableState<String?>,
        private val isPlayingFlag: MutableState<Boolean>,
        private val player: MutableState<MediaPlayer?>,
        private val playingTrackId: MutableState<String?>,
        private val isPlaying: MutableState<Boolean>,
        private val isPaused: MutableState<Boolean>,
        private val isPreviewing: MutableState<Boolean>,
        private val previewTrackId: MutableState<String?>
    ) {
        /**
         * Resets error and playback state, queries the API, and then fills searchResults,
         * errorMessage and downloadedIds from the Result.
         */
        suspend fun search() {
            isLoading.value = true
            errorMessage.value = null
            isPlayingFlag.value = true
            // Releases the old MediaPlayer before dropping the reference, so its native resources
            // are freed.
            player.value?.release()
            player.value = null
            playingTrackId.value = null
            isPlaying.value = false
            isPaused.value = false
            isPreviewing.value = false
            previewTrackId.value = null
            OnlineMusicApi.search(queryState.value, queryText.value.trim(), 1)
                .onSuccess { page ->
                    val tracks = page
                    searchResults.value = tracks
                    // An empty result still succeeds but shows the no-results message.
                    if (tracks.isEmpty()) errorMessage.value = Strings.noMusicResults
                    val checked =
                        tracks.mapNotNull { track ->
                            val flag = track.playUrl
                            // Tracks without a playUrl are never marked as downloaded, even if a
                            // matching file exists.
                            if (flag == null) {
                                null
                            } else {
                                val folder = getMusicDirectory(context)
                                val name = run {
                                    val id = track.id
                                    val titlex = track.name
                                    // The file base name comes from both title and id, so it has
                                    // to match how downloads were named.
                                    ChannelConfig.fileBaseName(titlex, id)
                                }
                                // A track counts as downloaded if a non-empty file exists for any known extension
                                val match =
                                    ChannelConfig.extensions.any { ext ->
                                        val complete = "${name}.${ext}"
                                        val stub = File(folder, complete)
                                        val exists = stub.exists()
                                        // A zero-length file does not count, so an empty leftover
                                        // file is not treated as a finished download.
                                        exists && stub.length() > 0
                                    }
                                if (match) track.id else null
                            }
                        }
                    // Replaces the whole set, so ids from earlier searches are dropped.
                    downloadedIds.value = checked.toSet()
                }
                .onFailure { payload ->
                    searchResults.value = emptyList()
                    val message =
                        payload.message
                    // On failure the result list is emptied and the exception message is appended
                    // to the failure text.
                    errorMessage.value = "${Strings.searchFailed}: ${message}"
                }
            // Reached after either branch, so loading ends on success and on failure.
            isLoading.value = false
        }

        /**
         * Stops current playback, shows the track as previewing, and gets a playable URL before
         * starting a MediaPlayer on the main thread. isPreviewing stays true until the player is
         * prepared, fails, or no URL can be found.
         */
        suspend fun preview(
            track: IconWrapper,
            snackbarHostState: SnackbarHostState,
            positionState: MutableLongState,
            durationState: MutableLongState,
            scope: CoroutineScope
        ) {
            player.value?.release()
            player.value = null
            playingTrackId.value = null
            isPlaying.value = false
            isPaused.value = false
            isPreviewing.value = true
            previewTrackId.value = track.id
            durationState.longValue = 0L
            positionState.longValue = 0L
            try {
                val url = track.playUrl
                // Uses the track as is when it already has a URL, otherwise asks the API to
                // resolve it; a failed resolve gives null.
                val detail: IconWrapper? =
                    if (!url.isNullOrBlank()) {
                        track
                    } else {
                        AppLogger.i("OnlineMusicSearch", "Getting track detail for: ${track.name}")
                        OnlineMusicApi.resolveSong(track).getOrNull()
                    }
                val flag = detail?.playUrl
                if (detail != null && !flag.isNullOrBlank()) {
                    AppLogger.i("OnlineMusicSearch", "Playing: $flag")
                    // Swaps the resolved track into the list so it keeps the URL it now has.
                    searchResults.value =
                        searchResults.value.map { item ->
                            if (item.id != track.id) item else detail
                        }
                    withContext(Dispatchers.Main) {
                        val mediaPlayer = MediaPlayer()
                        // Stored before preparing, so a later search or preview can release it
                        // while it is still loading.
                        player.value = mediaPlayer
                        mediaPlayer.setDataSource(flag)
                        // Only once preparation finishes do the previewing flags switch over to
                        // the playing flags.
                        mediaPlayer.setOnPreparedListener { prepared ->
                            durationState.longValue = prepared.duration.toLong()
                            prepared.start()
                            isPlaying.value = true
                            playingTrackId.value = track.id
                            isPreviewing.value = false
                            previewTrackId.value = null
                        }
                        // Completion keeps the player and playingTrackId and only clears isPlaying
                        // and the position.
                        mediaPlayer.setOnCompletionListener {
                            isPlaying.value = false
                            positionState.longValue = 0L
                        }
                        mediaPlayer.setOnErrorListener { errored, _, _ ->
                            isPlaying.value = false
                            // The identity check keeps an error from an older player from clearing
                            // a newer one.
                            if (player.value === errored) player.value = null
                            errored.release()
                            isPreviewing.value = false
                            previewTrackId.value = null
                            scope.launch { snackbarHostState.showSnackbar(Strings.loadFailed) }
                            // Returning true marks the error handled, so MediaPlayer does not also
                            // call the completion listener.
                            true
                        }
                        mediaPlayer.prepareAsync()
                    }
                    // Success from here on is reported only through the listeners above.
                    return
                }
                // Reached when resolving fails or yields a blank URL.
                AppLogger.e("OnlineMusicSearch", "No play URL for: ${track.name}")
                snackbarHostState.showSnackbar(Strings.searchFailed)
                isPreviewing.value = false
                previewTrackId.value = null
            } catch (payload: Exception) {
                val reason =
                    payload.message
                AppLogger.e("OnlineMusicSearch", "Preview failed: $reason", payload)
                isPreviewing.value = false
                previewTrackId.value = null
                // Covers exceptions from resolving or from setting up the player, clearing the
                // preview flags before the snackbar.
                snackbarHostState.showSnackbar("${Strings.loadFailed}: ${payload.message}")
            }
        }
    }
