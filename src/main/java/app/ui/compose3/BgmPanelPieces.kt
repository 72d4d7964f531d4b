package app.ui.compose3

import android.media.MediaPlayer
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.BgmItem
import com.brimevo.data.model.LrcData
import com.brimevo.data.model.LrcLine

// The pieces of BgmPanelContent's panel (modes 0/1): a track's lyrics timeline. Guessed from the states they share:
// the lines state holds the track's LrcLines, the two long states the player's position and duration, the int state
// the current line, the player state the MediaPlayer (null before one is made).

/** The panel's fixed slots: the top bar's title. */
object BgmComposableSingletons {
    @JvmField
    val titleContent: (Composer, Int) -> Unit = { _, _ -> Text(Strings.lrcEditorTitle) }
}

/** The panel's back arrow (kind 0): runs the panel's back action. */
class BgmNavigationIcon(
    private val onBack: Function0<*>,
    @Suppress("unused") private val visibleState: MutableState<Any?>,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        IconButton(onClick = { onBack() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, Strings.back) }
    }
}

/** The top bar's action: saves the edited lines as the track's lyrics through [onSave] and says so. */
class BgmTopBarActions(
    @Suppress("unused") private val playingState: MutableState<Any?>,
    private val linesState: MutableState<Any?>,
    @Suppress("unused") private val visibleState: MutableState<Any?>,
    private val context: android.content.Context,
    @Suppress("unused") private val item: BgmItem,
    @Suppress("unused") private val scope: kotlinx.coroutines.CoroutineScope,
    private val onSave: LrcSaveAction,
) : (Any?, Composer, Int) -> Unit {
    override fun invoke(rowScope: Any?, composer: Composer, changed: Int) {
        TextButton(onClick = {
            onSave(LrcData((linesState.value as? List<*>).orEmpty().filterIsInstance<LrcLine>()))
            Toast.makeText(context, Strings.lyricsSaved, Toast.LENGTH_SHORT).show()
        }) { Text(Strings.saveLrc) }
    }
}

/** The current track's card: its name, the player's position and the current line. */
class BgmItemHeader(
    private val item: BgmItem,
    private val linesState: MutableState<Any?>,
    private val positionState: MutableLongState,
    @Suppress("unused") private val playingState: MutableState<Any?>,
    private val currentLine: MutableIntState,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        Column(Modifier.padding(12.dp)) {
            Text(item.name, style = MaterialTheme.typography.titleMedium)
            Text(formatTimestamp(positionState.longValue))
            val line = (linesState.value as? List<*>)?.getOrNull(currentLine.intValue) as? LrcLine
            if (line != null) Text(line.text)
        }
    }
}

/**
 * The lines with their times; the current line is marked. A tap makes a line current and, while a player exists,
 * moves the player (and the position) to the line's time.
 */
class BgmListContent(
    private val linesState: MutableState<Any?>,
    @Suppress("unused") private val editIndex: MutableIntState,
    private val playerState: MutableState<Any?>,
    private val currentLine: MutableIntState,
    @Suppress("unused") private val playingState: MutableState<Any?>,
    private val positionState: MutableLongState,
    @Suppress("unused") private val visibleState: MutableState<Any?>,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val lines = (linesState.value as? List<*>).orEmpty().filterIsInstance<LrcLine>()
        scope.itemsIndexed(lines) { index, line ->
            val mark = if (index == currentLine.intValue) "> " else ""
            Row(Modifier.fillMaxWidth().clickable {
                currentLine.intValue = index
                (playerState.value as? MediaPlayer)?.seekTo(line.startTime.toInt())
                positionState.longValue = line.startTime
            }) { Text("$mark${formatTimestamp(line.startTime)}  ${line.text}") }
        }
    }
}
