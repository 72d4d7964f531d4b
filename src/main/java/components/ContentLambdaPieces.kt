package components

import android.media.MediaPlayer
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.material.icons.filled.FastForward
import androidx.compose.material.icons.filled.FastRewind
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import com.brimevo.core.i18n.Strings
import kotlin.jvm.internal.Lambda

// Pieces of composables.ContentLambda (import confirm, reset/start buttons, music seek bar, top bar action rows),
// written from their callers there.

private fun slot(block: () -> Unit): Function2<Composer, Int, Unit> = { _, _ -> block() }

/** Time text of the seek bar (ContentLambda kind 5): milliseconds as "m:ss", or "h:mm:ss" from an hour on. */
object TimeFormatter {
    @JvmStatic
    fun format(ms: Long): String {
        val total = (if (ms < 0) 0 else ms) / 1000
        val h = total / 3600
        val m = (total % 3600) / 60
        val s = total % 60
        return if (h > 0) "%d:%02d:%02d".format(h, m, s) else "%d:%02d".format(m, s)
    }
}

/** The player a seek bar's control state holds (a MediaPlayer), if any. */
private fun player(controlState: Any?): MediaPlayer? = (controlState as? MutableState<*>)?.value as? MediaPlayer

/**
 * The seek bar's slider change (ContentLambda kind 5, kind 1): the fraction times the duration becomes the position,
 * and the player in the control state (if any) seeks there.
 */
class SeekChangeAction(
    private val durationState: Any?,
    private val controlState: Any?,
    private val positionState: Any?,
    private val kind: Int,
) : (Float) -> Unit {
    override fun invoke(fraction: Float) {
        val position = (fraction * (durationState as MutableLongState).longValue).toLong()
        (positionState as MutableLongState).longValue = position
        player(controlState)?.seekTo(position.toInt())
    }
}

/** Seek back (kind 2) or forward (kind 3) by ten seconds (guess: the step no file names); never before 0. */
class SeekStepAction(private val controlState: Any?, private val positionState: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val state = positionState as MutableLongState
        val position = maxOf(0L, state.longValue + if (kind == 2) -STEP_MS else STEP_MS)
        state.longValue = position
        player(controlState)?.seekTo(position.toInt())
    }

    private companion object {
        const val STEP_MS = 10_000L
    }
}

/** Turns a Boolean state over (ContentLambda kind 11's expand toggle, kind 12). */
class ToggleExpandedAction(private val state: Any?, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val s = state as MutableState<Any?>
        s.value = s.value != true
    }
}

/** Plays or pauses the player in the control state (StateUpdateAction's kind 7 form) and turns the playing flag over. */
internal fun togglePlayback(controlState: Any?, playingState: Any?) {
    @Suppress("UNCHECKED_CAST")
    val playing = playingState as MutableState<Any?>
    val nowPlaying = playing.value == true
    player(controlState)?.let { if (nowPlaying) it.pause() else it.start() }
    playing.value = !nowPlaying
}

/** The import step's confirm button label (ContentLambda kind 1). */
object ConfirmButtonContents {
    @JvmField val confirmContent = slot { Text(Strings.confirm) }
}

/** The reset and start buttons' labels (ContentLambda kind 4). */
object DialogButtonContents {
    @JvmField val resetButtonContent = slot { Text(Strings.reset) }
    @JvmField val startButtonContent = slot { Text(Strings.confirm) }
}

/** The seek bar's step buttons' icons (ContentLambda kind 5). */
object PlaybackButtonContents {
    @JvmField val seekBackContent = slot { Icon(Icons.Filled.FastRewind, contentDescription = null) }
    @JvmField val seekForwardContent = slot { Icon(Icons.Filled.FastForward, contentDescription = null) }
}

/**
 * A top bar's action row (guess: no file draws it). Kind 23 (the module editor's bar: two counters and a menu flag):
 * the more button turning the flag over. Kind 28 (the community bar: a counter, a state and the view model): a
 * refresh button reloading the community lists.
 */
class ActionRowContent(private val first: Any?, private val second: Any?, private val third: Any?, private val kind: Int) :
    Lambda<Unit>(3), Function3<Any?, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(rowScope: Any?, composer: Composer, changed: Int) {
        when (kind) {
            28 -> IconButton(onClick = { (third as com.brimevo.ui.viewmodel.CommunityViewModel).reloadAll(true) }) {
                Icon(Icons.Filled.Refresh, contentDescription = Strings.refresh)
            }
            else -> IconButton(onClick = { (third as MutableState<Any?>).value = (third as MutableState<Any?>).value != true }) {
                Icon(Icons.Filled.MoreVert, contentDescription = Strings.more)
            }
        }
    }
}
