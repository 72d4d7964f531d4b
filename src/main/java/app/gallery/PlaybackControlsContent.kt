/*
 * Renders the bottom playback bar. The first row holds the elapsed time, a seek slider and the
 * total duration. The second row holds a speed menu, a 10-second rewind button, play/pause and a
 * 10-second forward button. Every seek goes through onSeek with an absolute millisecond position,
 * so the caller owns the playback position. The only state used here is the MutableState passed
 * in, which opens and closes the speed dropdown. The column is inset so the navigation bar does
 * not cover it.
 */
package app.gallery

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.FastForward
import androidx.compose.material.icons.filled.FastRewind
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.brimevo.ui.shell.formatTimeMs as formatDurationMs

/**
 * isPlayingState decides whether the speed dropdown is open, padding is printed as the speed
 * button's label, and isMuted chooses the Pause icon when true.
 */
@Composable
fun PlaybackControlsContent(
    positionMs: Long,
    durationMs: Long,
    onSeek: (Long) -> Unit,
    onPlayPause: () -> Unit,
    isPlayingState: MutableState<Boolean>,
    padding: Float,
    onMenuSelect: (Float) -> Unit,
    isMuted: Boolean
) { val progress = if (durationMs > 0) positionMs.toFloat() / durationMs else 0f
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp).navigationBarsPadding()) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(text = formatDurationMs(positionMs), style = MaterialTheme.typography.labelSmall, color = Color.White)
            // The slider works in fractions of durationMs: at 30_000 of 120_000 ms it sits at
            // 0.25, and dragging to 0.5 seeks to 60_000. A duration of zero or less pins it at 0
            // instead of dividing by zero.
            Slider(value = progress, onValueChange = { onSeek((it * durationMs).toLong()) }, modifier = Modifier.weight(1f).padding(horizontal = 8.dp), colors = SliderDefaults.colors(thumbColor = Color.White, activeTrackColor = Color.White, inactiveTrackColor = Color.White.copy(alpha = 0.3f)))
            Text(text = formatDurationMs(durationMs), style = MaterialTheme.typography.labelSmall, color = Color.White)
        }
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly, verticalAlignment = Alignment.CenterVertically) {
            Box {
                // Tapping the label only opens the menu; the speed is chosen through onMenuSelect
                // inside the menu items.
                TextButton(onClick = { isPlayingState.value = true }) {
                    Text(text = padding.toString(), color = Color.White)
                }
                // The menu items get the same state holder, so they can close the menu after a
                // choice.
                DropdownMenu(expanded = isPlayingState.value, onDismissRequest = { isPlayingState.value = false }) {
                    PlaybackSpeedMenuItems(onMenuSelect, isPlayingState)
                }
            }
            // Rewind clamps at zero, so from 4_000 ms it seeks to 0 rather than -6_000.
            IconButton(onClick = { onSeek(maxOf(positionMs - 10_000L, 0L)) }) {
                Icon(imageVector = Icons.Default.FastRewind, contentDescription = null, tint = Color.White)
            }
            // The center button is 56 dp, larger than the side buttons.
            IconButton(onClick = onPlayPause, modifier = Modifier.size(56.dp)) {
                Icon(imageVector = if (isMuted) Icons.Default.Pause else Icons.Default.PlayArrow, contentDescription = null, tint = Color.White)
            }
            // Forward clamps at the duration, so from 115_000 of 120_000 ms it seeks to 120_000.
            IconButton(onClick = { onSeek(minOf(positionMs + 10_000L, durationMs)) }) {
                Icon(imageVector = Icons.Default.FastForward, contentDescription = null, tint = Color.White)
            }
            // Balances the speed button on the opposite side
            Spacer(modifier = Modifier.width(48.dp))
        }
    }
}
