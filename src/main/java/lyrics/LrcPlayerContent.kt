package lyrics

import android.media.MediaPlayer
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.ui.compose3.LrcLinesListBuilder
import app.ui.compose3.formatTimestamp
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.LrcData

/**
 * The timed lyrics as they play (`app.ui.compose3.LrcPlayerContent`, the lyrics editor's preview tab): play-pause
 * ([onClick]), the position over the duration, a seek bar ([onSeek] takes the fraction) and the lines
 * ([LrcLinesListBuilder]), the one the position has reached in the primary colour.
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun LrcPlayer(
    lyrics: LrcData, player: MediaPlayer?, playing: Boolean, position: Long, duration: Long,
    onClick: Function0<*>, onSeek: Function1<*, *>, modifier: Modifier?, composer: Composer?, changed: Int,
) {
    val current = remember(lyrics, position) { mutableIntStateOf(lyrics.lines.indexOfLast { it.startTime <= position }) }
    Column(modifier ?: Modifier) {
        Row {
            Button(onClick = { onClick() }, enabled = player != null) { Text(if (playing) Strings.pause else Strings.play) }
            Text(formatTimestamp(position) + " / " + formatTimestamp(duration))
        }
        Slider(value = if (duration > 0) position.toFloat() / duration else 0f, onValueChange = { (onSeek as (Float) -> Unit)(it) })
        LazyColumn(Modifier.fillMaxWidth(), content = LrcLinesListBuilder(lyrics, current, 0))
    }
}
