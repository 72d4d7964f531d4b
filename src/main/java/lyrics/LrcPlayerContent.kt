package lyrics

import android.media.MediaPlayer
import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.ui.compose3.LrcLinesListBuilder
import com.brimevo.data.model.LrcData
import kotlinx.coroutines.delay

/**
 * The lyrics of a playing track (`app.ui.compose3.LrcPlayerContent`): its lines from [startTime]
 * (before [endTime], when one is set), the line the player has reached in the primary colour; a
 * tap calls [onClick].
 */
@Composable
fun LrcPlayer(
    lyrics: LrcData, player: MediaPlayer?, playing: Boolean, startTime: Long, endTime: Long,
    onClick: Function0<*>, onSeek: Function1<*, *>, modifier: Modifier?, composer: Composer?, changed: Int,
) {
    val lines = LrcData(lyrics.lines.filter { it.startTime >= startTime && (endTime <= 0 || it.startTime < endTime) })
    val current = remember { mutableIntStateOf(-1) }
    LaunchedEffect(playing, player) {
        while (playing && player != null) {
            val position = player.currentPosition.toLong()
            current.intValue = lines.lines.indexOfLast { it.startTime <= position }
            delay(200L)
        }
    }
    LazyColumn((modifier ?: Modifier).clickable { onClick() }, content = LrcLinesListBuilder(lines, current, 0))
}
