package widgets

import android.media.MediaPlayer
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.compose3.formatTimestamp
import com.brimevo.core.i18n.Strings

/**
 * A bottom bar's content, its body chosen by [kind]. Kind 5: BgmPanelContent's player bar: position / duration and a
 * play-pause button over the player (the playing flag follows it). Guessed from the states it takes.
 */
class BottomBarContent(
    private val positionState: MutableLongState,
    private val durationState: MutableLongState,
    private val playingState: MutableState<Any?>,
    private val playerState: MutableState<Any?>,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            5 -> Row(Modifier.padding(12.dp)) {
                Text(formatTimestamp(positionState.longValue) + " / " + formatTimestamp(durationState.longValue))
                val playing = playingState.value == true
                Button(onClick = {
                    val player = playerState.value as? MediaPlayer
                    if (player != null) {
                        if (playing) player.pause() else player.start()
                        playingState.value = !playing
                    }
                }) { Text(if (playing) Strings.pause else Strings.play) }
            }
            else -> throw UnsupportedOperationException("widgets.BottomBarContent kind $kind")
        }
    }
}
