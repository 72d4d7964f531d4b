package app.ui.bgm

import android.media.MediaPlayer
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Card
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.ui.compose3.AlignClickHandler
import app.ui.compose3.AlignerTimeFormatter
import app.ui.compose3.BgmLrcPlayer
import app.ui.compose3.EditorComposables
import app.ui.compose3.ProgressCardContent
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.LrcData
import com.brimevo.data.model.LrcLine

/**
 * The lyrics editor's tab panels (SettingsContentLambda2): tab 1 the LRC text, tab 2 the line-by-line time marking,
 * tab 3 the timed lyrics as they play. The marking works on two lists: the lines' texts and their times (0 = not
 * marked yet). The editor passes the player's position before its duration (its seek, SeekBarChange, scales by the
 * duration state it is given first).
 */
object BgmPanels {
    /** The lines and their times as lyrics (lines past the times' end count as unmarked). */
    @JvmStatic
    fun lrcDataOf(linesState: MutableState<*>, timesState: MutableState<*>): LrcData {
        val lines = (linesState.value as? List<*>).orEmpty()
        val times = (timesState.value as? List<*>).orEmpty()
        return LrcData(lines.mapIndexed { i, line -> LrcLine((times.getOrNull(i) as? Long) ?: 0L, line.toString()) })
    }

    /** Splits LRC text into line texts and their times (a line without a time tag gets 0). */
    @JvmStatic
    fun linesOf(text: String?): Pair<List<String>, List<Long>> {
        val texts = ArrayList<String>()
        val times = ArrayList<Long>()
        for (raw in text.orEmpty().lines()) {
            val line = raw.trim()
            if (line.isEmpty()) continue
            val tag = Regex("^\\[(${BgmLrcPlayer.TIME_TAG_PATTERN.pattern})]").find(line)
            val m = tag?.let { BgmLrcPlayer.TIME_TAG_PATTERN.matchEntire(it.groupValues[1]) }
            times.add(if (m == null) 0L else m.groupValues[1].toLong() * 60000L + m.groupValues[2].toLong() * 1000L + m.groupValues[3].toLong() * 10L)
            texts.add(if (tag == null) line else line.substring(tag.value.length).trim())
        }
        return texts to times
    }

    /** Tab 3: the timed lyrics as they play (the first commit's lyrics player, `lyrics.LrcPlayer`). */
    @JvmStatic
    fun LyricsPanel(
        lrcData: LrcData, player: MediaPlayer?, playing: Boolean, position: Long, duration: Long,
        onTogglePlay: () -> Unit, onSeek: (Any?) -> Unit, modifier: Modifier, composer: Composer?, changed: Int,
    ) = lyrics.LrcPlayer(lrcData, player, playing, position, duration, onTogglePlay, onSeek, modifier, composer, changed)

    /**
     * Tab 2: the lines (the current one "> " with its time's fine steps, one to align again "* "; a tap makes a line
     * current) in [listState], then the first commit's marking card (ProgressCardContent): the position's seek bar,
     * undo, back 3 s, play-pause, the stamp ([onAlign]: the current line gets the position), the current line's time
     * (a tap clears it), redo, and the line count.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun PlaylistPanel(
        lines: List<*>, times: List<*>, selection: Set<*>, index: Int, position: Long, duration: Long, playing: Boolean,
        listState: LazyListState, onAlign: AlignClickHandler, onTogglePlay: () -> Unit, onSeek: (Any?) -> Unit,
        onRewind: () -> Unit, onSetTime: (Any?, Any?) -> Unit, onIndexChange: (Any?) -> Unit, hasPrevious: Boolean,
        hasNext: Boolean, onPrevious: () -> Unit, onNext: () -> Unit, modifier: Modifier, composer: Composer?, changed: Int,
        changed1: Int,
    ) = Column(modifier = modifier) {
        LazyColumn(state = listState, modifier = Modifier.fillMaxWidth().weight(1f)) {
            itemsIndexed(lines) { i, line ->
                val time = (times.getOrNull(i) as? Long) ?: 0L
                val mark = if (i == index) "> " else if (i in selection) "* " else ""
                Row(Modifier.fillMaxWidth().clickable { onIndexChange(i) }) {
                    Text(mark + (if (time > 0L) AlignerTimeFormatter(time) else "--:--") + "  " + line)
                }
                if (i == index && time > 0L) Row {
                    for ((step, label) in listOf(
                        -1000L to EditorComposables.minusSecondLabel, -100L to EditorComposables.minusTenthLabel,
                        100L to EditorComposables.plusTenthLabel, 1000L to EditorComposables.plusSecondLabel,
                    )) TextButton(onClick = { onSetTime(i, (time + step).coerceAtLeast(0L)) }) { label() }
                }
            }
        }
        Card {
            ProgressCardContent(
                index, lines, position, duration, { onSeek(it) }, onPrevious, hasPrevious, onRewind, onTogglePlay,
                playing, onAlign, times as List<Long>, { i, t -> onSetTime(i, t) }, onNext, hasNext,
            ).invoke(this)
        }
    }

    /** Tab 1: the LRC text. */
    @JvmStatic
    fun TextEditorPanel(text: String?, onTextChange: (Any?) -> Unit, modifier: Modifier, composer: Composer?, changed: Int) =
        OutlinedTextField(
            value = text.orEmpty(), onValueChange = { onTextChange(it) }, modifier = modifier,
            label = { Text(Strings.lyrics) }, placeholder = EditorComposables.lyricsPlaceholderText,
            trailingIcon = if (text.isNullOrEmpty()) null else {
                { IconButton(onClick = { onTextChange("") }) { EditorComposables.clearTextIcon() } }
            },
        )
}
