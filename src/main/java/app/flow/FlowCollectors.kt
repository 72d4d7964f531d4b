package app.flow

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.compose3.AlignClickHandler
import app.ui.compose3.formatTimestamp
import com.brimevo.core.i18n.Strings

/** Settings sections' headings, called in compiled form (restart lambda `app.ui.compose3.RenderSectionHandler`). */
object FlowCollectors {
    /** VelocityTracker.addPointerInputChange: the change's position joins each axis tracker at its time. */
    @JvmStatic
    fun addPointerInputChange(tracker: app.velocity.VelocityTracker, change: app.pointer.PointerChange) {
        tracker.xTracker.addSample(change.uptimeMillis, app.community.ui.PackedOffset.x(change.position))
        tracker.yTracker.addSample(change.uptimeMillis, app.community.ui.PackedOffset.y(change.position))
        tracker.lastTime = change.uptimeMillis
    }

    /** A small spinner beside a status text (a video app still being analysed). */
    @JvmStatic @Composable
    fun statusIndicator(modifier: Modifier) =
        androidx.compose.material3.CircularProgressIndicator(modifier, strokeWidth = androidx.compose.ui.unit.Dp(2f))

    /** A section's heading: [title] in the title style. */
    @JvmStatic @Composable
    fun SectionHeader(title: String, modifier: Modifier, composer: Composer?, changed: Int) =
        Text(title, modifier = modifier, style = MaterialTheme.typography.titleMedium, color = MaterialTheme.colorScheme.primary)

    /** A section's label: [title] in the label style. */
    @JvmStatic @Composable
    fun SectionLabel(title: String, modifier: Modifier, composer: Composer?, changed: Int) =
        Text(title, modifier = modifier, style = MaterialTheme.typography.labelMedium)

    /**
     * The lyric time aligner (restart lambda `app.ui.compose3.SettingsScreenLambda`): the play position over the duration,
     * play/pause, the lines with their recorded times (the line being aligned marked, a tap on a line selects it), then
     * mark (the [onAlign] tap), undo, cancel and save.
     * Guess: written from `SettingsScreenLambda`'s argument names and `AlignClickHandler`; [onLineTime] is kept unused.
     */
    @JvmStatic @Composable
    fun SettingsScreen(
        lines: List<*>, times: List<*>, markedLines: Set<*>, alignIndex: Int, position: Long, duration: Long,
        isPlaying: Boolean, listState: LazyListState, onAlign: AlignClickHandler, onClose: () -> Unit,
        onPlayToggle: (Boolean) -> Unit, onUndo: () -> Unit, onLineTime: (Any?, Any?) -> Unit, onLineSelect: (Any?) -> Unit,
        canUndo: Boolean, edited: Boolean, onSave: () -> Unit, onCancel: () -> Unit, modifier: Modifier,
        composer: Composer?, changed: Int, changed1: Int
    ) = Column(modifier = modifier) {
        Row {
            Text(Strings.timeAlignment, style = MaterialTheme.typography.titleMedium)
            TextButton(onClick = onClose) { Text(Strings.close) }
        }
        Text(formatTimestamp(position) + " / " + formatTimestamp(duration))
        Button(onClick = { onPlayToggle(!isPlaying) }) { Text(if (isPlaying) Strings.pause else Strings.play) }
        LazyColumn(state = listState, modifier = Modifier.weight(1f)) {
            itemsIndexed(lines) { index, line ->
                val time = (times.getOrNull(index) as? Long)?.takeIf { it > 0L }?.let { formatTimestamp(it) } ?: "--:--"
                val mark = if (index == alignIndex) "> " else if (index in markedLines) "* " else ""
                Row(modifier = Modifier.clickable { onLineSelect(index) }) { Text("$mark$time  $line") }
            }
        }
        Row {
            Button(onClick = onAlign) { Text(Strings.markLineTime) }
            TextButton(onClick = onUndo, enabled = canUndo) { Text(Strings.undo) }
            TextButton(onClick = onCancel) { Text(Strings.cancel) }
            Button(onClick = onSave, enabled = edited) { Text(Strings.save) }
        }
    }
}
