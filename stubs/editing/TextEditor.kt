// Stand-in for Compose foundation's prepared text field selection under the name `app/task/ActionHandler` kind 2
// reads (TextEditor): the value a key event started from ([anchorPoint]), the selection being moved, cursor moves by
// character, word, line, paragraph and page, the ranges a deletion key removes, and extending the selection from the
// original start. The stand-in measures no text: lines are the text's own lines (TextLines) unless a layout is given,
// direction is the first strong character's, words come from java.text.BreakIterator.
package editing

import editor.ListKind
import input.ColorSelection
import input.DeleteText
import androidx.compose.ui.text.input.EditCommand
import java.text.BreakIterator
import text.TextRangeUtils

/** A text's lines: the line of an offset, and each line's start and end. */
interface LineLayout {
    val lineCount: Int
    fun lineOf(offset: Int): Int
    fun lineStart(line: Int): Int
    fun lineEnd(line: Int): Int
}

/** The lines of [text] split at its line breaks. */
class TextLines(private val text: String) : LineLayout {
    private val starts = listOf(0) + text.indices.filter { text[it] == '\n' }.map { it + 1 }
    override val lineCount: Int get() = starts.size
    override fun lineOf(offset: Int): Int = starts.indexOfLast { it <= offset }.coerceAtLeast(0)
    override fun lineStart(line: Int): Int = starts[line]
    override fun lineEnd(line: Int): Int = if (line + 1 < starts.size) starts[line + 1] - 1 else text.length
}

/** A layout shown [linesPerPage] lines at a time. */
class PageLayout(val layout: LineLayout, val linesPerPage: Int)

/** The horizontal position kept across line moves; cleared by other moves. */
class SelectionState {
    var pending: Any? = null
}

class TextEditor(
    val anchorPoint: ColorSelection,
    val layout: LineLayout? = TextLines(anchorPoint.annotated.text),
    val layoutHolder: PageLayout? = null,
    val state: SelectionState = SelectionState(),
) {
    val annotated = anchorPoint.annotated
    var selection: Long = anchorPoint.selection
        private set

    private val text: String get() = annotated.text
    private val caret: Int get() = (selection and 0xffffffffL).toInt()

    fun setSelection(start: Int, end: Int) {
        selection = TextRangeUtils.of(start, end)
    }

    /** Keeps the original selection's start and the moved end. */
    fun extendSelection() {
        setSelection((anchorPoint.selection shr 32).toInt(), caret)
    }

    fun isLeftToRight(): Boolean {
        for (ch in text) {
            when (Character.getDirectionality(ch)) {
                Character.DIRECTIONALITY_LEFT_TO_RIGHT -> return true
                Character.DIRECTIONALITY_RIGHT_TO_LEFT, Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC -> return false
            }
        }
        return true
    }

    private fun nextChar(offset: Int): Int = if (offset >= text.length) text.length else text.offsetByCodePoints(offset, 1)
    private fun previousChar(offset: Int): Int = if (offset <= 0) 0 else text.offsetByCodePoints(offset, -1)

    private fun collapseTo(offset: Int) {
        state.pending = null
        setSelection(offset, offset)
    }

    fun moveRight() {
        if (text.isEmpty()) return
        collapseTo(if (isLeftToRight()) nextChar(caret) else previousChar(caret))
    }

    fun moveLeft() {
        if (text.isEmpty()) return
        collapseTo(if (isLeftToRight()) previousChar(caret) else nextChar(caret))
    }

    /** The end of the next word after the cursor (blank runs skipped), or null at the end. */
    fun nextWordOffset(): Int? {
        if (caret >= text.length) return null
        val words = BreakIterator.getWordInstance().also { it.setText(text) }
        var from = caret
        var next = words.following(caret)
        while (next != BreakIterator.DONE && text.substring(from, next).isBlank()) {
            from = next
            next = words.next()
        }
        return if (next == BreakIterator.DONE) text.length else next
    }

    /** The start of the word before the cursor (blank runs skipped), or null at the start. */
    fun previousWordOffset(): Int? {
        if (caret <= 0) return null
        val words = BreakIterator.getWordInstance().also { it.setText(text) }
        var to = caret.coerceAtMost(text.length)
        var previous = words.preceding(to)
        while (previous != BreakIterator.DONE && text.substring(previous, to).isBlank()) {
            to = previous
            previous = words.previous()
        }
        return if (previous == BreakIterator.DONE) 0 else previous
    }

    fun moveParagraphForward() {
        if (text.isEmpty()) return
        var offset = caret
        if (offset < text.length && text[offset] == '\n') offset++
        val end = text.indexOf('\n', offset)
        collapseTo(if (end < 0) text.length else end)
    }

    fun moveParagraphBackward() {
        if (text.isEmpty()) return
        var offset = caret
        if (offset > 0 && text[offset - 1] == '\n') offset--
        val start = text.lastIndexOf('\n', offset - 1)
        collapseTo(start + 1)
    }

    private fun lines(): LineLayout = layout ?: TextLines(text)

    fun moveToLineStart() {
        if (text.isEmpty()) return
        val lines = lines()
        collapseTo(lines.lineStart(lines.lineOf(caret)))
    }

    fun moveToLineEnd() {
        if (text.isEmpty()) return
        val lines = lines()
        collapseTo(lines.lineEnd(lines.lineOf(caret)))
    }

    /** The offset [delta] lines away at the same column (kept in [SelectionState.pending] across moves). */
    fun offsetByLine(layout: LineLayout, delta: Int): Int {
        val line = layout.lineOf(caret)
        val column = state.pending as Int? ?: (caret - layout.lineStart(line))
        state.pending = column
        val target = line + delta
        if (target < 0) return 0
        if (target >= layout.lineCount) return text.length
        return minOf(layout.lineStart(target) + column, layout.lineEnd(target))
    }

    fun offsetByPage(holder: PageLayout, delta: Int): Int = offsetByLine(holder.layout, delta * holder.linesPerPage)

    /** The deletion a key of [kind] makes: the selection when there is one, else the range from the cursor; null when empty. */
    fun editsFor(kind: ListKind): List<EditCommand>? {
        if (!TextRangeUtils.isCollapsed(selection)) {
            return listOf(DeleteText(TextRangeUtils.startOffset(selection), TextRangeUtils.endOffset(selection)))
        }
        val lines = lines()
        val (start, end) = when (kind) {
            ListKind.CHAR_BEFORE -> previousChar(caret) to caret
            ListKind.CHAR_AFTER -> caret to nextChar(caret)
            ListKind.WORD_BEFORE -> (previousWordOffset() ?: caret) to caret
            ListKind.WORD_AFTER -> caret to (nextWordOffset() ?: caret)
            ListKind.LINE_BEFORE -> lines.lineStart(lines.lineOf(caret)) to caret
            ListKind.LINE_AFTER -> caret to lines.lineEnd(lines.lineOf(caret))
        }
        return if (start < end) listOf(DeleteText(start, end)) else null
    }
}
