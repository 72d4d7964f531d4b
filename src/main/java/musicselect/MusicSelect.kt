package musicselect

import android.content.Context
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.ui.compose3.AppSetupTask
import com.brimevo.data.model.BgmItem
import app.music.IconWrapper
import app.music.OnlineMusicApi
import com.brimevo.core.i18n.Strings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Tracks offered before any search: none are given. */
val presetTracks: List<IconWrapper> = emptyList()

/**
 * The music search's apply button: the chosen track is downloaded into the music folder by the first commit's online
 * music download (AppSetupTask 1: its play URL resolved when missing, the progress in [progressState], the result
 * said in [messageHostState]), busy meanwhile; the downloaded track goes to [targetState] as a background music item
 * and [onDone] runs after it.
 */
@Suppress("UNCHECKED_CAST", "unused")
class ApplySelectionAction(
    private val scope: CoroutineScope, private val channelLoadingState: MutableState<*>, private val messageHostState: SnackbarHostState,
    private val channelState: MutableState<*>, private val queryState: MutableState<*>, private val isSearchingState: MutableState<*>,
    private val errorState: MutableState<*>, private val client: OnlineMusicApi, private val onDone: () -> Unit,
    private val busyState: MutableState<*>, private val progressState: MutableFloatState, private val hasSearchedState: MutableState<*>,
    private val playbackState: MutableState<*>, private val previewTrackState: MutableState<*>, private val context: Context,
    private val playingState: MutableState<*>, private val previewVisibleState: MutableState<*>, private val resultsState: MutableState<*>,
    private val selectedResultState: MutableState<*>, private val showHistoryState: MutableState<*>, private val historyState: MutableState<*>,
    private val expandedEntryState: MutableState<*>, private val itemStatusState: MutableState<*>, private val itemProgressState: MutableState<*>,
    private val confirmState: MutableState<*>, private val targetState: MutableState<*>,
) : () -> Unit {
    override fun invoke() {
        val track = selectedResultState.value as? IconWrapper ?: return
        (busyState as MutableState<Any?>).value = true
        scope.launch {
            var item: BgmItem? = null
            try {
                AppSetupTask(
                    track, messageHostState, context, { item = it; (targetState as MutableState<Any?>).value = it },
                    mutableStateOf(null), progressState, mutableStateOf(emptyList()), mutableStateOf(false), mutableStateOf(""),
                    resultsState as MutableState<List<IconWrapper>>, mutableStateOf(emptySet()),
                ).invoke(this)
            } finally {
                busyState.value = false
            }
            if (item != null) onDone()
        }
    }
}

/** The apply button's label: a spinner while downloading. */
@Composable
fun ApplyButtonContent(busyState: MutableState<*>) {
    if (busyState.value == true) CircularProgressIndicator() else Text(Strings.downloadToBgm)
}
