package app.ui.compose3

import android.content.Context
import android.media.MediaPlayer
import android.widget.Toast
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import app.ui.bgm.BgmPanels
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.BgmItem
import kotlin.jvm.internal.Lambda

// The lyrics editor's pieces (SettingsContentLambda2, tabs in BgmPanels). The marking keeps a history of snapshots
// (AlignState: the times, the current line, the lines to align again) in a list state with the shown page's index,
// for undo and redo.
// Guessed from the states each piece takes.

/** The top bar's title (kind 1): the step the first commit names for the tab (PeriodTabContent 1). */
class TabTitleLambda(private val tabState: MutableIntState, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        PeriodTabContent(kind, tabState)
    }
}

/**
 * The top bar's actions: the three tabs (leaving the text tab splits the text into lines and times; coming back
 * writes them as LRC text) and save, which hands the timed lines to [onSave] and says so.
 */
@Suppress("UNCHECKED_CAST", "unused")
class TopBarActionsLambda(
    private val tabState: MutableIntState,
    private val textState: MutableState<Any?>,
    private val linesState: MutableState<Any?>,
    private val timesState: MutableState<Any?>,
    private val markedState: MutableState<Any?>,
    private val indexState: MutableIntState,
    private val playerState: MutableState<Any?>,
    private val playingState: MutableState<Any?>,
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val onSave: LrcSaveAction,
    private val context: Context,
    private val item: BgmItem,
) : (Any?, Composer, Int) -> Unit {
    private fun select(tab: Int) {
        if (tabState.intValue == 1 && tab != 1) {
            val (lines, times) = BgmPanels.linesOf(textState.value as String?)
            linesState.value = lines
            timesState.value = times
            markedState.value = emptySet<Int>()
            indexState.intValue = 0
        } else if (tab == 1 && tabState.intValue != 1) {
            textState.value = BgmPanels.lrcDataOf(linesState, timesState).lines
                .joinToString("\n") { "[" + formatTimestamp(it.startTime) + "]" + it.text }
        }
        tabState.intValue = tab
    }

    override fun invoke(rowScope: Any?, composer: Composer, changed: Int) {
        Row {
            TextButton(onClick = { select(1) }) { Text(Strings.lyrics) }
            TextButton(onClick = { select(2) }) { Text(Strings.timeAlignment) }
            TextButton(onClick = { select(3) }) { Text(Strings.lyricsPreview) }
            TextButton(onClick = {
                if (tabState.intValue == 1) select(2)
                onSave(BgmPanels.lrcDataOf(linesState, timesState))
                Toast.makeText(context, Strings.lyricsSaved, Toast.LENGTH_SHORT).show()
            }) { Text(Strings.saveLrc) }
        }
    }
}

/** The lyrics tab's marker instance (read by the compiled form only to load it). */
class LyricsTabLambda private constructor() {
    companion object {
        @JvmField
        val INSTANCE = LyricsTabLambda()
    }
}

/** The marking tab's marker instance (read by the compiled form only to load it). */
class PlaylistTabLambda private constructor() {
    companion object {
        @JvmField
        val INSTANCE = PlaylistTabLambda()
    }
}

/** Play or pause the player (kinds 8 and 9: the two tabs' buttons), the playing flag following it. */
class PlayerToggleLambda(private val playerState: MutableState<Any?>, private val playingState: MutableState<Any?>, private val kind: Int) :
    Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        val player = playerState.value as? MediaPlayer ?: return
        if (player.isPlaying) player.pause() else player.start()
        playingState.value = player.isPlaying
    }
}

/** Back 3 s (kind 4, the marking card's replay button): the player and the position go 3 s back (not before 0). */
class PlayerDurationLambda(private val playerState: MutableState<Any?>, private val positionState: MutableLongState, private val kind: Int) :
    Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        val position = (positionState.longValue - 3000L).coerceAtLeast(0L)
        (playerState.value as? MediaPlayer)?.seekTo(position.toInt())
        positionState.longValue = position
    }
}

/**
 * A line's time (kind 5: the current line's fine steps, and the marking card's time button, which clears it with 0): the
 * line (first argument) gets the time (second); a cleared line is to be aligned again. The alignment's history keeps
 * the change.
 */
@Suppress("UNCHECKED_CAST")
class SelectionLambda(
    private val timesState: MutableState<Any?>,
    private val indexState: MutableIntState,
    private val markedState: MutableState<Any?>,
    private val pageState: MutableIntState,
    private val historyState: MutableState<Any?>,
    private val kind: Int,
) : Lambda<Unit>(2), (Any?, Any?) -> Unit {
    override fun invoke(line: Any?, time: Any?) {
        val times = timesState as MutableState<List<Long>>
        val marked = markedState as MutableState<Set<Int>>
        val history = historyState as MutableState<List<AlignState>>
        val index = (line as Number).toInt()
        val value = (time as Number).toLong()
        FlowCollectors.saveAlignment(times, indexState, marked, pageState, history)
        val updated = times.value.toMutableList()
        while (updated.size <= index) updated.add(0L)
        updated[index] = value
        times.value = updated
        marked.value = if (value == 0L) marked.value + index else marked.value - index
        FlowCollectors.saveAlignment(times, indexState, marked, pageState, history)
    }
}

/** Sets the current line (kind 0). */
class IndexSetterLambda(private val indexState: MutableIntState, private val kind: Int) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(value: Any?) {
        indexState.intValue = (value as Number).toInt()
    }
}

/** Undo (kind 0) or redo (kind 1): shows the history's previous or next snapshot. */
class PageStepLambda(
    private val pageState: MutableIntState,
    private val historyState: MutableState<Any?>,
    private val timesState: MutableState<Any?>,
    private val indexState: MutableIntState,
    private val markedState: MutableState<Any?>,
    private val kind: Int,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        val history = (historyState.value as? List<*>).orEmpty()
        val page = pageState.intValue + if (kind == 0) -1 else 1
        val snapshot = history.getOrNull(page) as? AlignState ?: return
        pageState.intValue = page
        timesState.value = snapshot.timestamps
        indexState.intValue = snapshot.currentIndex
        markedState.value = snapshot.aligned
    }
}
