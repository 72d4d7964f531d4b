package app.ui.compose3

import android.media.MediaPlayer
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.brimevo.data.model.BgmItem
import kotlinx.coroutines.delay

/**
 * A track's lyrics aligner: the first commit's lyrics editor (SettingsContentLambda2 1: the LRC text, marking each
 * line's time while the track plays, the timed lyrics as they play) over the states it captures; its save hands the
 * timed lines to [onSave]. The player is the editor's (`BgmPlayerPreparer` 2); while it plays, the position follows it.
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun ManualLrcAligner(item: BgmItem, onDismiss: () -> Unit, onSave: LrcSaveAction) {
    val context = LocalContext.current
    val listState = rememberLazyListState()
    val tab = remember { mutableIntStateOf(1) }
    val player = remember { mutableStateOf<MediaPlayer?>(null) }
    val text = remember { mutableStateOf<Any?>(item.lrcData?.lines?.joinToString("\n") { "[" + formatTimestamp(it.startTime) + "]" + it.text }) }
    val lines = remember { mutableStateOf<Any?>(emptyList<String>()) }
    val times = remember { mutableStateOf<Any?>(emptyList<Long>()) }
    val marked = remember { mutableStateOf<Any?>(emptySet<Int>()) }
    val index = remember { mutableIntStateOf(0) }
    val playing = remember { mutableStateOf<Any?>(false) }
    val scope = rememberCoroutineScope()
    val duration = remember { mutableLongStateOf(0L) }
    val position = remember { mutableLongStateOf(0L) }
    val page = remember { mutableIntStateOf(0) }
    val history = remember { mutableStateOf<Any?>(emptyList<Any>()) }
    LaunchedEffect(item.path) { BgmPlayerPreparer(item, context, duration, player, 2).prepare() }
    LaunchedEffect(playing.value) {
        while (playing.value == true) {
            position.longValue = (player.value ?: break).currentPosition.toLong()
            delay(100L)
        }
    }
    DisposableEffect(Unit) { onDispose { player.value?.release() } }
    Dialog(onDismissRequest = onDismiss, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        // The editor's seek (SeekBarChange) scales by its first long state and sets its third: the duration, then
        // the position.
        SettingsContentLambda2(
            listState, tab, onDismiss, player as a1.g1_2, text as a1.g1_2, lines as a1.g1_2, times as a1.g1_2,
            marked as a1.g1_2, index, playing as a1.g1_2, scope, onSave, context, item, duration, position, page,
            history as a1.g1_2, 1,
        ).invoke(currentComposer, 0)
    }
}
