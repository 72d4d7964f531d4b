package app.ui.compose3

import android.content.Context
import android.media.MediaPlayer
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.ui.bgm.BgmPanels
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.BgmItem
import kotlin.jvm.internal.Lambda

// The lyrics editor's pieces (SettingsContentLambda2, tabs in BgmPanels). The marking keeps a history of snapshots
// (the times, the current line, the marked lines) in a list state with the shown page's index, for undo and redo.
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

/** Stop (kind 4): the player pauses and goes back to the start. */
class PlayerDurationLambda(private val playerState: MutableState<Any?>, @Suppress("unused") private val longState: MutableLongState, private val kind: Int) :
    Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        val player = playerState.value as? MediaPlayer ?: return
        if (player.isPlaying) player.pause()
        player.seekTo(0)
    }
}

/** The marking's snapshot history: a new snapshot drops the undone ones after the shown page. */
private fun pushSnapshot(historyState: MutableState<Any?>, pageState: MutableIntState, snapshot: Triple<List<*>, Int, Set<*>>) {
    val history = (historyState.value as? List<*>).orEmpty().take(pageState.intValue + 1)
    historyState.value = history + listOf(snapshot)
    pageState.intValue = history.size
}

/**
 * Mark (kind 5): the line (first argument) gets the time (second); it is marked, the next line becomes current, and
 * the result is kept in the history.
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
        val index = (line as Number).toInt()
        if ((historyState.value as? List<*>).isNullOrEmpty()) {
            historyState.value = listOf(Triple(timesState.value as? List<*> ?: emptyList<Long>(), index, markedState.value as? Set<*> ?: emptySet<Int>()))
            pageState.intValue = 0
        }
        val times = (timesState.value as? List<*>).orEmpty().toMutableList()
        while (times.size <= index) times.add(0L)
        times[index] = (time as Number).toLong()
        timesState.value = times
        markedState.value = (markedState.value as? Set<*>).orEmpty() + index
        indexState.intValue = index + 1
        pushSnapshot(historyState, pageState, Triple(times, indexState.intValue, markedState.value as Set<*>))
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
        val snapshot = history.getOrNull(page) as? Triple<*, *, *> ?: return
        pageState.intValue = page
        timesState.value = snapshot.first
        indexState.intValue = snapshot.second as Int
        markedState.value = snapshot.third
    }
}

/** A line of the marking tab: its time (or --:--) and text, "> " on the current line, "* " on a marked one; a tap makes it current. */
@Suppress("unused")
class PlaylistItemLambda(
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val indexState: MutableIntState,
    private val linesState: MutableState<Any?>,
    private val timesState: MutableState<Any?>,
    private val markedState: MutableState<Any?>,
    private val pageState: MutableIntState,
    private val historyState: MutableState<Any?>,
    private val longState: MutableLongState,
    private val listState: androidx.compose.foundation.lazy.LazyListState,
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        val line = (linesState.value as? List<*>)?.getOrNull(index) ?: return
        val time = ((timesState.value as? List<*>)?.getOrNull(index) as? Long)?.takeIf { it > 0L }?.let { formatTimestamp(it) } ?: "--:--"
        val mark = if (index == indexState.intValue) "> " else if (index in (markedState.value as? Set<*>).orEmpty()) "* " else ""
        Row(Modifier.fillMaxWidth().clickable { indexState.intValue = index }) { Text("$mark$time  $line") }
    }
}
