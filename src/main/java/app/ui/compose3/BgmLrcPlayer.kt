/*
 * Shows a dialog that plays a BGM track and lists its LRC lyric lines for editing and timing.
 * ShowBgmLyrics copies the lyric lines into editable state and keeps the player, playback,
 * position and line-index state in remembered holders. It starts playback keyed on the track path
 * and runs SaveLambda again whenever the playing flag changes. The MediaPlayer is released both
 * when the dialog is dismissed through close and when the composable leaves the composition.
 * renderBackground picks each row's highlight, and formatTimestamp turns milliseconds into
 * mm:ss.cc text.
 */
package app.ui.compose3

import android.media.MediaPlayer
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.window.DialogProperties
import app.agent.ui.ComposeHelpers
import com.brimevo.data.model.BgmItem
import com.brimevo.data.model.LrcData

// Matches LRC timestamps such as 01:23.45
val lrcTimeRegex = Regex("(\\d{1,2}):(\\d{2})\\.(\\d{2})")

/**
 * BGM LRC 播放器与时间轴编辑器
 */
@Composable
fun ShowBgmLyrics(
    bgmItem: BgmItem,
    lrcData: LrcData,
    onDismiss: () -> Unit,
    onSave: LrcSaveAction
) {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()

    // The lines are copied into EditableLrcLine once, on first composition; remember has no key,
    // so a new lrcData passed later is not picked up.
    var editableLinesState = remember {
        mutableStateOf(lrcData.lines.map { EditableLrcLine(it.startTime, it.text) })
    }
    // -1 means no line is being edited.
    var editingLineIndex: MutableIntState = remember { mutableIntStateOf(-1) }
    // Starts null; nothing here assigns it, so the player comes from the calls that receive this
    // holder.
    var mediaPlayer: MutableState<MediaPlayer?> = remember { mutableStateOf(null) }
    var isPlaying: MutableState<Boolean> = remember { mutableStateOf(false) }
    var currentPosition: MutableLongState = remember { mutableLongStateOf(0L) }
    var totalDuration: MutableLongState = remember { mutableLongStateOf(0L) }
    // -1 means no lyric line is current.
    var currentLyricIndex: MutableIntState = remember { mutableIntStateOf(-1) }
    var listState = rememberLazyListState()

    var autoSaved = remember { mutableStateOf(false) }

    // Keyed on the path, so this runs once per track and again only if the path changes.
    LaunchedEffect(bgmItem.path) {
        playBgm(bgmItem, context, totalDuration, mediaPlayer)
    }

    // Keyed on isPlaying.value, so each time playback toggles the running SaveLambda call is
    // cancelled and started again with the same state holders.
    LaunchedEffect(isPlaying.value) {
        SaveLambda(
            isPlaying = isPlaying,
            mediaPlayer = mediaPlayer,
            coroutineScope = coroutineScope,
            currentPositionState = currentPosition,
            EditableLrcLines = editableLinesState,
            currentLyricIndex = currentLyricIndex,
            listState = listState
        )
    }

    // The Unit key registers this once, and onDispose releases the player when the dialog leaves
    // the composition.
    DisposableEffect(Unit) {
        onDispose { mediaPlayer.value?.release() }
    }

    // remember(onDismiss) keeps one wrapper lambda until onDismiss changes; that wrapper releases
    // the player before dismissing.
    ComposeHelpers.renderComposeHost(
        onDismiss = remember(onDismiss) { { close(onDismiss, mediaPlayer) } },
        properties = DialogProperties(),
        content = renderContent(listState, onDismiss, mediaPlayer, autoSaved, coroutineScope, onSave, editableLinesState, context, bgmItem, currentPosition, editingLineIndex, currentLyricIndex, isPlaying, totalDuration)
    )
}

/**
 * Releases the player first, so it is freed before the caller reacts to the dismissal.
 */
private fun close(
    onDismiss: () -> Unit,
    mediaPlayer: MutableState<MediaPlayer?>
) {
    mediaPlayer.value?.release()
    onDismiss()
}

/**
 * Colors one lyric row and makes it clickable. isTiming is checked first, so a line that is both
 * current and being edited gets secondaryContainer, not primaryContainer. Rows that are neither
 * are transparent, and color changes animate.
 */
@Composable
fun renderBackground(
    index: Int,
    line: EditableLrcLine,
    isEditing: Boolean,
    isTiming: Boolean,
    onLineClick: () -> Unit,
    onTextChange: (String) -> Unit,
    onTimeChange: (Long) -> Unit,
    onSeekTo: (Long) -> Unit,
    onDelete: () -> Unit,
    onMoveUp: () -> Unit,
    onMoveDown: () -> Unit,
    onInsertBefore: () -> Unit,
    onInsertAfter: () -> Unit
) {
    val isCurrentLine = isTiming
    val backgroundColor by animateColorAsState(
        targetValue = if (isCurrentLine) MaterialTheme.colorScheme.secondaryContainer
        else if (isEditing) MaterialTheme.colorScheme.primaryContainer
        else Color.Transparent,
        label = "bg"
    )

    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onLineClick),
        shape = RoundedCornerShape(8),
        color = backgroundColor,
        content = renderLineContent(isCurrentLine, index, onMoveUp, line, onTextChange, onTimeChange, isEditing, onSeekTo, onDelete, onInsertBefore, onInsertAfter, onMoveDown)
    )
}

/**
 * Converts milliseconds to LRC-style text with hundredths of a second. For example, 83456 ms gives
 * 83 seconds, which is 1 minute and 23 seconds, with 456 / 10 = 45 hundredths, so the result is
 * "01:23.45". Minutes are not capped, so 6000000 ms prints "100:00.00".
 */
fun formatTimestamp(ms: Long): String {
    val totalSeconds = ms / 1000
    val minutes = totalSeconds / 60
    val seconds = totalSeconds % 60
    // The integer division drops the last millisecond digit, so 999 ms shows as 99 hundredths.
    val milliseconds = (ms % 1000) / 10
    return "%02d:%02d.%02d".format(minutes, seconds, milliseconds)
}

fun setTrue(isReady: MutableState<Boolean>) {
    isReady.value = true
}
