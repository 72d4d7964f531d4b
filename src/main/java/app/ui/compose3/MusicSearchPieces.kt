package app.ui.compose3

import android.content.Context
import android.media.MediaPlayer
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.music.IconWrapper
import com.brimevo.data.model.BgmItem
import app.music.OnlineMusicApi
import com.brimevo.core.i18n.Strings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// The online music search screen's pieces (MusicSearchScreen). Guessed from the states they share: the "player"
// state holds the chosen channel's key, the playback state the preview's MediaPlayer, the preview track state the
// track previewed, the progress state whether it plays, the results state the tracks found.

/** What the screen does with a chosen track (the results' "select"). */
class ResultHandler(private val onResult: (IconWrapper) -> Unit) : (IconWrapper) -> Unit {
    override fun invoke(track: IconWrapper) = onResult(track)
}

/** The search field's fixed slots. */
object SearchFieldSlots {
    val placeholder: @Composable () -> Unit = { ComposeSlotLambda2(2, 1).invoke(currentComposer, 0) }
    val leadingIcon: @Composable () -> Unit = { ComposeSlotLambda2(2, 2).invoke(currentComposer, 0) }
}

/** The keyboard's search action. */
@Suppress("unused")
class SearchImeAction(
    private val scope: CoroutineScope, private val queryState: MutableState<*>, private val isSearchingState: MutableState<*>,
    private val errorState: MutableState<*>, private val hasSearchedState: MutableState<*>, private val playbackState: MutableState<*>,
    private val previewTrackState: MutableState<*>, private val playingState: MutableState<*>, private val previewVisibleState: MutableState<*>,
    private val channelState: MutableState<*>, private val resultsState: MutableState<*>, private val context: Context,
    private val selectedResultState: MutableState<*>,
) : (KeyboardActionScope) -> Unit {
    override fun invoke(action: KeyboardActionScope) = SearchClickAction(
        scope, queryState, isSearchingState, errorState, hasSearchedState, playbackState, previewTrackState, playingState,
        previewVisibleState, channelState, resultsState, context, selectedResultState,
    ).invoke()
}

/** The search button's click. */
@Suppress("unused")
class SearchClickAction(
    private val scope: CoroutineScope, private val queryState: MutableState<*>, private val isSearchingState: MutableState<*>,
    private val errorState: MutableState<*>, private val hasSearchedState: MutableState<*>, private val playbackState: MutableState<*>,
    private val previewTrackState: MutableState<*>, private val playingState: MutableState<*>, private val previewVisibleState: MutableState<*>,
    private val channelState: MutableState<*>, private val resultsState: MutableState<*>, private val context: Context,
    private val selectedResultState: MutableState<*>,
) : () -> Unit {
    // The first commit's search launch (ProgressAction phase 0): nothing while the query is blank, else
    // OnlineMusicSearchTask on the chosen channel; it releases the preview and hides its bar (the paused slot).
    @Suppress("UNCHECKED_CAST")
    override fun invoke() = ProgressAction(
        scope, queryState as MutableState<String>, channelState, resultsState, mutableStateOf(emptySet<String>()),
        isSearchingState, errorState, hasSearchedState, playbackState, previewTrackState, playingState, context,
        previewVisibleState,
    ).invoke()
}

/**
 * The results: each track's name and artist, 试听 (resolves the play URL when missing, plays it and shows the preview
 * bar; [preparingState] holds while the player prepares) and "select" (the chosen track, handed to [onResult]); the
 * chosen one says so.
 */
@Suppress("UNCHECKED_CAST", "unused")
class SearchResultsContent(
    private val channelState: MutableState<*>, private val resultsState: MutableState<*>, private val previewTrackState: MutableState<*>,
    private val playingState: MutableState<*>, private val previewVisibleState: MutableState<*>, private val preparingState: MutableState<*>,
    private val itemProgressState: MutableState<*>, private val expandedEntryState: MutableState<*>, private val progressState: MutableFloatState,
    private val selectedResultState: MutableState<*>, private val scope: CoroutineScope, private val playbackState: MutableState<*>,
    private val messageHostState: androidx.compose.material3.SnackbarHostState, private val positionState: MutableLongState,
    private val durationState: MutableLongState, private val context: Context, private val onResult: ResultHandler,
    private val historyState: MutableState<*>, private val showHistoryState: MutableState<*>, private val confirmState: MutableState<*>,
) : (LazyListScope) -> Unit {
    private fun preview(track: IconWrapper) = scope.launch {
        (playbackState.value as? MediaPlayer)?.release()
        (playbackState as MutableState<Any?>).value = null
        val resolved = if (!track.playUrl.isNullOrBlank()) track else OnlineMusicApi.resolveSong(track).getOrNull()
        val url = resolved?.playUrl
        if (resolved == null || url.isNullOrBlank()) {
            messageHostState.showSnackbar(Strings.searchFailed)
            return@launch
        }
        (previewTrackState as MutableState<Any?>).value = resolved
        (playingState as MutableState<Any?>).value = false
        (preparingState as MutableState<Any?>).value = true
        positionState.longValue = 0L
        withContext(Dispatchers.Main) {
            val player = MediaPlayer()
            playbackState.value = player
            player.setDataSource(url)
            // Prepared: it plays, the bar shows with its duration, the row's spinner stops.
            val previewError = mutableStateOf<String?>(null)
            player.setOnPreparedListener(PlayerPreparedListener(resolved, previewTrackState as MutableState<IconWrapper?>, durationState,
                playingState as MutableState<Boolean>, previewVisibleState as MutableState<Boolean>, preparingState as MutableState<Boolean>, previewError))
            // A track that can't play: the preview stops and clears, and a message says so.
            player.setOnErrorListener(MusicPlayerErrorListener(scope, preparingState, playingState,
                preparingState, previewError as MutableState<Any?>, previewTrackState, messageHostState))
            player.prepareAsync()
        }
    }

    override fun invoke(list: LazyListScope) {
        val tracks = (resultsState.value as? List<*>).orEmpty().filterIsInstance<IconWrapper>()
        list.items(tracks) { track ->
            Row(Modifier.fillMaxWidth()) {
                Column(Modifier.weight(1f)) {
                    Text(track.name)
                    Text(track.artist)
                }
                // 试听: a spinner while this track prepares, the pause icon while it plays, dimmed while it is paused.
                val previewed = (previewTrackState.value as? IconWrapper)?.id == track.id
                IconButton(onClick = { preview(track) }) {
                    PreviewListenContent(previewed && preparingState.value == true, previewed && playingState.value == true,
                        previewed && playingState.value != true)(currentComposer, 0)
                }
                val chosen = (selectedResultState.value as? IconWrapper)?.id == track.id
                TextButton(onClick = {
                    (selectedResultState as MutableState<Any?>).value = track
                    onResult(track)
                }) { Text(if (chosen) Strings.selected else Strings.select) }
            }
        }
    }
}

/**
 * The online music search (the background music section opens it): the search screen ([MusicSearchScreen] mode 0) with
 * its apply button (mode 1) below; a chosen track is downloaded into the music folder and handed to [onPicked] as a
 * background music item, then the search closes.
 */
@Composable
fun OnlineMusicSearchDialog(onDismiss: () -> Unit, onPicked: (BgmItem) -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val busy = remember { mutableStateOf(false) }
    val locked = remember { mutableStateOf(false) }
    val channelLoading = remember { mutableStateOf(false) }
    val channel = remember { mutableStateOf(OnlineMusicApi.channels.first().sourceKey) }
    val query = remember { mutableStateOf("") }
    val searching = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }
    val searched = remember { mutableStateOf(false) }
    val playback = remember { mutableStateOf<MediaPlayer?>(null) }
    val previewTrack = remember { mutableStateOf<IconWrapper?>(null) }
    val playing = remember { mutableStateOf(false) }
    val previewVisible = remember { mutableStateOf(false) }
    val results = remember { mutableStateOf<List<IconWrapper>>(emptyList()) }
    val selected = remember { mutableStateOf<IconWrapper?>(null) }
    val showHistory = remember { mutableStateOf(false) }
    val history = remember { mutableStateOf<List<String>>(emptyList()) }
    val expandedEntry = remember { mutableStateOf<Any?>(null) }
    val progress = remember { mutableFloatStateOf(0f) }
    val itemStatus = remember { mutableStateOf<Any?>(false) }
    val itemProgress = remember { mutableStateOf<Any?>(null) }
    val position = remember { mutableLongStateOf(0L) }
    val duration = remember { mutableLongStateOf(0L) }
    val confirm = remember { mutableStateOf(false) }
    val picked = remember { mutableStateOf<BgmItem?>(null) }
    val messages = remember { SnackbarHostState() }
    val close = {
        playback.value?.release()
        onDismiss()
    }
    Dialog(onDismissRequest = close, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        Scaffold(
            topBar = { TopAppBar(title = { Text(Strings.onlineMusicSearch) }, navigationIcon = { IconButton(onClick = close) { ComposeSlotLambda2(2, 0).invoke(currentComposer, 0) } }) },
            bottomBar = {
                MusicSearchScreen(
                    busy, locked, scope, channelLoading, messages, channel, query, searching, error, OnlineMusicApi,
                    { picked.value?.let(onPicked); close() }, progress, searched, playback, previewTrack, context, playing,
                    previewVisible, results, selected, showHistory, history, expandedEntry, itemStatus, itemProgress, confirm, picked,
                )(Unit)
            },
            snackbarHost = { SnackbarHost(messages) },
        ) { padding ->
            MusicSearchScreen(
                busy, locked, channelLoading, channel, scope, query, searching, error, searched, playback, previewTrack, playing,
                previewVisible, results, context, selected, showHistory, history, expandedEntry, progress, itemStatus, itemProgress,
                messages, position, duration, ResultHandler { }, confirm,
            )(padding)
        }
    }
}

/** The preview bar's slide: in from below its own height, out the same way. */
object MiniPlayerSlide {
    val enterOffset: (Int) -> Int = { it }
    val exitOffset: (Int) -> Int = { it }
}
