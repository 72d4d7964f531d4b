package app.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.music.IconWrapper
import app.ui.compose3.ApiKeyEditorActions
import com.brimevo.core.i18n.Strings

/** Rows of the online music search. */
object TrackComponents {
    /**
     * One found track: its name and artist, the play progress while playing, a play/pause button (left action) and a
     * select button (right action), both enabled while the track is usable.
     */
    @JvmStatic
    fun showProgressTrack(
        track: IconWrapper,
        isPlaying: Boolean,
        isLoading: Boolean,
        isSelected: Boolean,
        enabled: Boolean,
        progress: Float,
        showProgress: Boolean,
        selectable: Boolean,
        onPlay: ApiKeyEditorActions,
        onSelect: ApiKeyEditorActions,
        composer: Composer,
        changed: Int,
    ) {
        Column(Modifier.fillMaxWidth().padding(8.dp)) {
            Text(track.name)
            Text(track.artist)
            if (showProgress && isPlaying) LinearProgressIndicator(progress = { progress })
            Row {
                TextButton(onClick = onPlay, enabled = enabled && !isLoading) { Text(if (isPlaying) Strings.pause else Strings.play) }
                if (selectable) TextButton(onClick = onSelect, enabled = enabled && !isSelected) { Text(Strings.confirm) }
            }
        }
    }
}
