package app.gallery

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import com.brimevo.core.i18n.Strings
import com.brimevo.ui.shell.formatTimeMs as formatDurationMs

/**
 * The player's controls bar that `ControlsHostContent` hosts: elapsed and total time around a seek slider, the
 * play state, the speed menu and a close button, faded by [alpha]. A zero total gives progress 0.
 */
@Composable
fun renderTrimmerBar(
    currentMs: Long,
    totalMs: Long,
    isPlaying: Boolean,
    alpha: Float,
    onDismiss: () -> Unit,
    onSeekChange: (Long) -> Unit,
    onSpeedChange: (Float) -> Unit
) {
    val menuOpen = remember { mutableStateOf(false) }
    Column(Modifier.fillMaxWidth().alpha(alpha)) {
        Row(Modifier.fillMaxWidth()) {
            Text(formatDurationMs(currentMs))
            Slider(
                value = if (totalMs > 0) currentMs.toFloat() / totalMs else 0f,
                onValueChange = { onSeekChange((it * totalMs).toLong()) }
            )
            Text(formatDurationMs(totalMs))
        }
        Row(Modifier.fillMaxWidth()) {
            Text(if (isPlaying) Strings.play else Strings.pause)
            TextButton(onClick = { menuOpen.value = true }) { Text(Strings.playbackSpeed) }
            DropdownMenu(expanded = menuOpen.value, onDismissRequest = { menuOpen.value = false }) {
                PlaybackSpeedMenuItems(onSpeedChange, menuOpen)
            }
            TextButton(onClick = onDismiss) { Text(Strings.close) }
        }
    }
}
