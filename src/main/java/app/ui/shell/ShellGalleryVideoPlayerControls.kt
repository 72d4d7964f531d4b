/*
 * Draws the bottom video controls: a row with the elapsed time, a seek slider and the total
 * length, then a row with rewind, play/pause and forward buttons. Every value comes from state
 * objects shared with the caller. The slider reads the position and duration delegates and writes
 * the position back through ShellGalleryVideoPlayerSeekChange. The rewind and forward actions move
 * the MediaPlayer directly and do not update currentPositionDelegate themselves. Playback is never
 * started or paused here: the middle button only reports the wanted state through
 * onPlayStateChange.
 */
package com.brimevo.ui.shell

import android.media.MediaPlayer
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
internal fun ShellGalleryVideoPlayerControls(
    currentPositionDelegate: MutableLongState,
    durationDelegate: MutableLongState,
    playerDelegate: MutableState<MediaPlayer?>,
    onPlayStateChange: (Boolean) -> Unit,
    isPlaying: Boolean,
    isPreparedDelegate: MutableState<Boolean>
) {
    // navigationBarsPadding keeps both rows above the system navigation bar.
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp).navigationBarsPadding()) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(text = formatTimeMs(currentPositionDelegate.longValue), color = Color.White, style = MaterialTheme.typography.bodySmall)
            // The slider works on a 0 to 1 fraction, so 30000 ms into a 120000 ms clip gives 0.25.
            // While the duration is still 0 the slider stays at 0 rather than dividing by zero.
            Slider(
                value = if (durationDelegate.longValue > 0) currentPositionDelegate.longValue.toFloat() / durationDelegate.longValue.toFloat() else 0f,
                onValueChange = remember {
                    // remember has no keys here, so this handler keeps the delegates from the
                    // first composition. The caller must pass the same state objects on every
                    // recomposition.
                    ShellGalleryVideoPlayerSeekChange(playerDelegate, durationDelegate, currentPositionDelegate)
                },
                modifier = Modifier.weight(1f).padding(horizontal = 8.dp),
                colors = SliderDefaults.colors(thumbColor = Color.White, activeTrackColor = Color.White, inactiveTrackColor = Color.White.copy(alpha = 0.3f))
            )
            Text(text = formatTimeMs(durationDelegate.longValue), color = Color.White, style = MaterialTheme.typography.bodySmall)
        }
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Center) {
            // Like the seek handler, the rewind and forward handlers are remembered without keys
            // and keep the first player and prepared delegates.
            IconButton(onClick = remember {
                ShellGalleryVideoPlayerRewindAction(playerDelegate, isPreparedDelegate)
            }) {
                Text(text = "", color = Color.White, style = MaterialTheme.typography.headlineMedium)
            }
            // This one is keyed on isPlaying because the action captures the flag by value.
            // Without the key, a tap would keep sending the opposite of the first composition's
            // state.
            IconButton(onClick = remember(onPlayStateChange, isPlaying) {
                ShellGalleryVideoPlayerTogglePlayAction(onPlayStateChange, isPlaying)
            }, modifier = Modifier.size(56.dp)) {
                ShellGalleryVideoPlayerPlayPauseIcon(isPlaying)
            }
            IconButton(onClick = remember {
                ShellGalleryVideoPlayerForwardAction(playerDelegate, isPreparedDelegate)
            }) {
                Text(text = "", color = Color.White, style = MaterialTheme.typography.headlineMedium)
            }
        }
    }
}
