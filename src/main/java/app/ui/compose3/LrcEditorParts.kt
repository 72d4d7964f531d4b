package app.ui.compose3

import android.content.Context
import android.media.MediaPlayer
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.config.MultiStepLambda
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.BgmItem
import com.brimevo.data.model.LrcData
import com.brimevo.data.model.LrcLine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** A lyric line while the editor (`ShowBgmLyrics`) changes it: its start and its text. */
data class EditableLrcLine(val startTimeMs: Long, val text: String)

/** The lyric editor's player for [bgmItem] (prepared by `BgmPlayerPreparer`, the editor's variant). */
fun playBgm(bgmItem: BgmItem, context: Context, totalDuration: MutableLongState, mediaPlayer: MutableState<MediaPlayer?>) {
    BgmPlayerPreparer(bgmItem, context, totalDuration, mediaPlayer, 1).prepare()
}

/**
 * While the track plays: its position, the line it has reached (the last one started) and the list
 * scrolled to that line, every 100 ms.
 */
suspend fun SaveLambda(
    isPlaying: MutableState<Boolean>,
    mediaPlayer: MutableState<MediaPlayer?>,
    coroutineScope: CoroutineScope,
    currentPositionState: MutableLongState,
    EditableLrcLines: MutableState<List<EditableLrcLine>>,
    currentLyricIndex: MutableIntState,
    listState: LazyListState,
) {
    while (isPlaying.value) {
        val player = mediaPlayer.value ?: return
        val position = player.currentPosition.toLong()
        currentPositionState.longValue = position
        val index = EditableLrcLines.value.indexOfLast { it.startTimeMs <= position }
        if (index != currentLyricIndex.intValue) {
            currentLyricIndex.intValue = index
            if (index >= 0) coroutineScope.launch { listState.animateScrollToItem(index) }
        }
        delay(100L)
    }
}

/**
 * The editor's body (its title, close and the line controls' icons are the first commit's EditorComposables): the
 * track and its position with play/pause and 5 s back or on, the lines (each through `renderBackground`), adding a
 * line at the position, and saving the lines in time order.
 */
fun renderContent(
    listState: LazyListState,
    onDismiss: () -> Unit,
    mediaPlayer: MutableState<MediaPlayer?>,
    autoSaved: MutableState<Boolean>,
    coroutineScope: CoroutineScope,
    onSave: LrcSaveAction,
    editableLinesState: MutableState<List<EditableLrcLine>>,
    context: Context,
    bgmItem: BgmItem,
    currentPosition: MutableLongState,
    editingLineIndex: MutableIntState,
    currentLyricIndex: MutableIntState,
    isPlaying: MutableState<Boolean>,
    totalDuration: MutableLongState,
): @Composable () -> Unit = {
    Surface(shape = RoundedCornerShape(16.dp)) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                EditorComposables.editLrcTitle()
                IconButton(onClick = onDismiss) { EditorComposables.closeIcon() }
            }
            Text(bgmItem.name, style = MaterialTheme.typography.bodySmall)
            Row(verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = {
                    val player = mediaPlayer.value
                    if (player != null) {
                        if (isPlaying.value) player.pause() else player.start()
                        isPlaying.value = !isPlaying.value
                    }
                }) {
                    Icon(if (isPlaying.value) Icons.Filled.Pause else Icons.Filled.PlayArrow, if (isPlaying.value) Strings.pause else Strings.play)
                }
                for ((step, icon) in listOf(-5000L to EditorComposables.rewind5Button, 5000L to EditorComposables.forward5Button)) {
                    IconButton(onClick = {
                        val time = (currentPosition.longValue + step).coerceIn(0L, maxOf(totalDuration.longValue, 0L))
                        mediaPlayer.value?.seekTo(time.toInt())
                        currentPosition.longValue = time
                    }) { icon() }
                }
                Text(BgmLrcPlayer.formatTime(currentPosition.longValue) + " / " + BgmLrcPlayer.formatTime(totalDuration.longValue))
            }
            LazyColumn(Modifier.heightIn(max = 360.dp), state = listState) {
                items(editableLinesState.value.size) { index ->
                    val line = editableLinesState.value[index]
                    val lines = editableLinesState
                    fun edit(change: (MutableList<EditableLrcLine>) -> Unit) {
                        lines.value = lines.value.toMutableList().also(change)
                        setTrue(autoSaved)
                    }
                    renderBackground(
                        index, line, editingLineIndex.intValue == index, currentLyricIndex.intValue == index,
                        onLineClick = { editingLineIndex.intValue = if (editingLineIndex.intValue == index) -1 else index },
                        onTextChange = { LyricLineEdit(index, line, lines, autoSaved, 0).invoke(it) },
                        onTimeChange = { LyricLineEdit(index, line, lines, autoSaved, 1).invoke(it) },
                        onSeekTo = { MultiStepLambda(line, mediaPlayer, currentPosition, 18).invoke() },
                        onDelete = { edit { it.removeAt(index) }; editingLineIndex.intValue = -1 },
                        onMoveUp = { if (index > 0) edit { it.add(index - 1, it.removeAt(index)) } },
                        onMoveDown = { if (index < lines.value.size - 1) edit { it.add(index + 1, it.removeAt(index)) } },
                        onInsertBefore = { edit { it.add(index, EditableLrcLine(line.startTimeMs, "")) } },
                        onInsertAfter = { edit { it.add(index + 1, EditableLrcLine(line.startTimeMs, "")) } },
                    )
                }
            }
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                IconButton(onClick = {
                    editableLinesState.value = editableLinesState.value + EditableLrcLine(currentPosition.longValue, "")
                    editingLineIndex.intValue = editableLinesState.value.size - 1
                    setTrue(autoSaved)
                }) { EditorComposables.addLineIcon() }
                Button(onClick = {
                    mediaPlayer.value?.release()
                    mediaPlayer.value = null
                    onSave(LrcData(editableLinesState.value.sortedBy { it.startTimeMs }.map { LrcLine(it.startTimeMs, it.text) }))
                    onDismiss()
                }) { Text(Strings.saveLrc) }
            }
        }
    }
}

/** One line in the editor: its time (a tap seeks there) and text, and while edited its text and time fields and moves. */
fun renderLineContent(
    isCurrentLine: Boolean,
    index: Int,
    onMoveUp: () -> Unit,
    line: EditableLrcLine,
    onTextChange: (String) -> Unit,
    onTimeChange: (Long) -> Unit,
    isEditing: Boolean,
    onSeekTo: (Long) -> Unit,
    onDelete: () -> Unit,
    onInsertBefore: () -> Unit,
    onInsertAfter: () -> Unit,
    onMoveDown: () -> Unit,
): @Composable () -> Unit = {
    Column(Modifier.padding(8.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                "[" + BgmLrcPlayer.formatTime(line.startTimeMs) + "]",
                Modifier.clickable { onSeekTo(line.startTimeMs) },
                color = if (isCurrentLine) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant,
            )
            if (!isEditing) Text(line.text, Modifier.padding(start = 8.dp))
        }
        if (isEditing) {
            OutlinedTextField(value = line.text, onValueChange = onTextChange, modifier = Modifier.fillMaxWidth(), label = { Text(Strings.lyrics + " " + (index + 1)) })
            // The line's time as typed; a complete time tag (LrcTimeParser) moves the line there.
            val time = remember(line.startTimeMs) { mutableStateOf(LrcTimeFormatter(line.startTimeMs)) }
            OutlinedTextField(value = time.value, onValueChange = { typed ->
                time.value = typed
                LrcTimeParser().invoke(typed)?.let(onTimeChange)
            }, label = { Text(Strings.lrcLineTime) })
            Row {
                IconButton(onClick = onMoveUp) { EditorComposables.moveUpIcon() }
                IconButton(onClick = onMoveDown) { EditorComposables.moveDownIcon() }
                TextButton(onClick = onInsertBefore) { Text(Strings.lrcInsertBefore) }
                TextButton(onClick = onInsertAfter) { Text(Strings.lrcInsertAfter) }
                IconButton(onClick = onDelete) { EditorComposables.deleteIcon() }
            }
        }
    }
}

/** After `LrcSaveAction` kept the edited lyrics: the snackbar telling so (kind 0 saved, else updated). */
class LrcSaveCoroutine(
    private val snackbarHostState: androidx.compose.material3.SnackbarHostState,
    completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        snackbarHostState.showSnackbar(if (kind == 0) Strings.lyricsSaved else Strings.lyricsUpdated)
    }
}

/** One line of the lyrics preview list: its text, in the primary colour while it is the current line. */
@Composable
fun LrcLineItem(line: LrcLine, playerState: MutableIntState, index: Int) {
    val current = playerState.intValue == index
    Text(
        line.text,
        Modifier.fillMaxWidth().padding(vertical = 4.dp),
        color = if (current) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant,
        style = if (current) MaterialTheme.typography.titleMedium else MaterialTheme.typography.bodyMedium,
    )
}

/** The singleton the lyrics player's restart lambda (`LrcPlayerContent`) touches before drawing. */
object LrcPlayerCallbacks {
    val shared: LrcPlayerCallbacks get() = this
}
