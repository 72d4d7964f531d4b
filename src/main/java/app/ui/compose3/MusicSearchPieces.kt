package app.ui.compose3

import android.content.Context
import android.media.MediaPlayer
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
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

/** The channel chips: one a channel, the chosen one checked; off while the screen is busy or locked. */
@Suppress("UNCHECKED_CAST", "unused")
class ChannelChipsContent(
    private val busyState: MutableState<*>,
    private val lockedState: MutableState<*>,
    private val channelLoadingState: MutableState<*>,
    private val channelState: MutableState<*>,
    private val scope: CoroutineScope,
) : (LazyListScope) -> Unit {
    override fun invoke(list: LazyListScope) {
        list.items(OnlineMusicApi.channels) { channel ->
            FilterChip(
                selected = channelState.value == channel.sourceKey,
                onClick = { (channelState as MutableState<Any?>).value = channel.sourceKey },
                label = { Text(channel.displayName) },
                enabled = busyState.value != true && lockedState.value != true,
            )
        }
    }
}

/** The search field's fixed slots. */
object SearchFieldSlots {
    val placeholder: @Composable () -> Unit = { Text(Strings.searchSongName) }
    val leadingIcon: @Composable () -> Unit = { Icon(Icons.Filled.Search, null) }
}

/**
 * Runs a search through the first commit's [OnlineMusicSearchTask] (any preview stops, the chosen channel is asked for
 * the trimmed query's first page, the results or the error are kept); the preview bar and the choice are cleared.
 */
@Suppress("UNCHECKED_CAST")
internal fun startMusicSearch(
    scope: CoroutineScope, queryState: MutableState<*>, isSearchingState: MutableState<*>, errorState: MutableState<*>,
    hasSearchedState: MutableState<*>, playbackState: MutableState<*>, previewTrackState: MutableState<*>,
    playingState: MutableState<*>, previewVisibleState: MutableState<*>, channelState: MutableState<*>,
    resultsState: MutableState<*>, context: Context, selectedResultState: MutableState<*>,
) {
    if ((queryState.value as String).isBlank() || isSearchingState.value == true) return
    (previewVisibleState as MutableState<Any?>).value = false
    (selectedResultState as MutableState<Any?>).value = null
    val task = OnlineMusicSearchTask(
        channelState as MutableState<String>, queryState as MutableState<String>, resultsState as MutableState<List<IconWrapper>>,
        mutableStateOf(emptySet()), context, isSearchingState as MutableState<Boolean>, errorState as MutableState<String?>,
        hasSearchedState as MutableState<Boolean>, playbackState as MutableState<MediaPlayer?>, previewTrackState as MutableState<String?>,
        playingState as MutableState<Boolean>, mutableStateOf(false), mutableStateOf(false), mutableStateOf(null),
    )
    scope.launch { task.search() }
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
    override fun invoke(action: KeyboardActionScope) = startMusicSearch(
        scope, queryState, isSearchingState, errorState, hasSearchedState, playbackState, previewTrackState, playingState,
        previewVisibleState, channelState, resultsState, context, selectedResultState,
    )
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
    override fun invoke() = startMusicSearch(
        scope, queryState, isSearchingState, errorState, hasSearchedState, playbackState, previewTrackState, playingState,
        previewVisibleState, channelState, resultsState, context, selectedResultState,
    )
}

/**
 * The results: each track's name and artist, "preview" (resolves the play URL when missing, plays it and shows the
 * preview bar) and "select" (the chosen track, handed to [onResult]); the chosen one says so.
 */
@Suppress("UNCHECKED_CAST", "unused")
class SearchResultsContent(
    private val channelState: MutableState<*>, private val resultsState: MutableState<*>, private val previewTrackState: MutableState<*>,
    private val playingState: MutableState<*>, private val previewVisibleState: MutableState<*>, private val itemStatusState: MutableState<*>,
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
        (previewVisibleState as MutableState<Any?>).value = true
        positionState.longValue = 0L
        withContext(Dispatchers.Main) {
            val player = MediaPlayer()
            playbackState.value = player
            player.setDataSource(url)
            player.setOnPreparedListener {
                durationState.longValue = it.duration.toLong()
                it.start()
                (playingState as MutableState<Any?>).value = true
            }
            // A track that can't play: the preview stops and clears, and a message says so.
            player.setOnErrorListener(MusicPlayerErrorListener(scope, mutableStateOf(false), playingState as MutableState<Boolean>,
                mutableStateOf(false), mutableStateOf(null), previewTrackState, messageHostState))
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
                TextButton(onClick = { preview(track) }) { Text(Strings.preview) }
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
    val itemStatus = remember { mutableStateOf<Any?>(null) }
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
            topBar = { TopAppBar(title = { Text(Strings.onlineMusicSearch) }, navigationIcon = { TextButton(onClick = close) { Text(Strings.back) } }) },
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
