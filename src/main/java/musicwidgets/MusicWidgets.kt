package musicwidgets

import android.media.MediaPlayer
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.music.IconWrapper
import app.ui.compose3.formatTimestamp
import com.brimevo.core.i18n.Strings

/**
 * The music search's preview bar: the track, the position / duration, play-pause and close (the player is released
 * and the bar hidden).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun PreviewPlayerBar(
    previewTrackState: MutableState<*>, playingState: MutableState<*>, positionState: MutableLongState,
    durationState: MutableLongState, playbackState: MutableState<*>, previewVisibleState: MutableState<*>,
) {
    val track = previewTrackState.value as? IconWrapper ?: return
    Row {
        Column(Modifier.weight(1f)) {
            Text(track.name + " - " + track.artist)
            Text(formatTimestamp(positionState.longValue) + " / " + formatTimestamp(durationState.longValue))
        }
        val playing = playingState.value == true
        // The player's state as PlaybackToggleAction keeps it (3 paused).
        val playerStatus = remember { mutableIntStateOf(-1) }
        TextButton(onClick = {
            val player = playbackState.value as? MediaPlayer ?: return@TextButton
            if (playing) {
                app.ui.compose3.PlaybackToggleAction(playbackState as MutableState<MediaPlayer?>, playingState as MutableState<Boolean>, playerStatus)()
            } else {
                player.start()
                (playingState as MutableState<Any?>).value = true
            }
        }) { Text(if (playing) Strings.pause else Strings.play) }
        IconButton(onClick = {
            (playbackState.value as? MediaPlayer)?.release()
            (playbackState as MutableState<Any?>).value = null
            (playingState as MutableState<Any?>).value = false
            (previewVisibleState as MutableState<Any?>).value = false
        }) { app.ui.compose3.ComposeSlotLambda2(2, 7).invoke(currentComposer, 0) }
    }
}

/** The search's history: its entries (a tap marks one as the open entry) and close (hides the panel). */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
@Composable
fun SearchHistoryPanel(historyState: MutableState<*>, expandedEntryState: MutableState<*>, progressState: MutableFloatState, showHistoryState: MutableState<*>) {
    Column {
        for (entry in (historyState.value as? List<*>).orEmpty()) {
            Text(entry.toString(), Modifier.clickable { (expandedEntryState as MutableState<Any?>).value = entry })
        }
        TextButton(onClick = { (showHistoryState as MutableState<Any?>).value = false }) { Text(Strings.close) }
    }
}
