// Stand-in for Compose foundation's text field key handling owner under the names `app/task/ActionHandler` kind 2
// reads: EditorHost = the key input modifier's state (the current value, read-only flag, where a changed value goes,
// the undo history, clipboard actions, keyboard callbacks), ListKind = which range a deletion key removes, and
// UndoHistory = the undo manager (stacks of values and the text length they hold).
package editor

import input.ColorSelection
import input.applyEdit
import androidx.compose.ui.text.input.EditCommand
import input.InsertText
import input.SelectionEvent
import text.TextRangeUtils
import util.Node

enum class ListKind { CHAR_BEFORE, CHAR_AFTER, WORD_BEFORE, WORD_AFTER, LINE_BEFORE, LINE_AFTER }

class EditorCallbacks(val onSelection: (SelectionEvent) -> Unit)

class UndoHistory {
    var undoStack: Node? = null
    var redoStack: Node? = null
    var storedLength: Int = 0

    /** Pushes [value] unless it is already on top; a new entry clears the redo stack. */
    fun record(value: ColorSelection) {
        val top = undoStack?.value as ColorSelection?
        if (top != null && top.annotated.text == value.annotated.text && top.selection == value.selection) return
        undoStack = Node(20, undoStack, value)
        storedLength += value.annotated.text.length
        redoStack = null
    }
}

class EditorHost(
    var value: ColorSelection,
    val readOnly: Boolean,
    val onChange: (ColorSelection) -> Unit,
    val undo: UndoHistory? = UndoHistory(),
    val callbacks: EditorCallbacks = EditorCallbacks {},
) {
    /** The selection's end, where the cursor is. */
    val selectionOffset: Int get() = (value.selection and 0xffffffffL).toInt()

    val input = Clipboard(this)

    /** Applies [commands] in order to the current value and reports the result. */
    fun dispatch(commands: List<*>) {
        var next = value
        for (command in commands) next = applyEdit(next, command as EditCommand)
        value = next
        onChange(next)
    }

    /** Copy, paste and cut of the selected text, through a clip the host keeps. */
    class Clipboard(private val host: EditorHost) {
        var clip: String? = null

        private fun selected(): String {
            val value = host.value
            return value.annotated.text.substring(TextRangeUtils.startOffset(value.selection), TextRangeUtils.endOffset(value.selection))
        }

        /** Copies the selection; [cancelSelection] collapses it to its end afterwards. */
        fun copy(cancelSelection: Boolean) {
            if (TextRangeUtils.isCollapsed(host.value.selection)) return
            clip = selected()
            if (cancelSelection) {
                val end = TextRangeUtils.endOffset(host.value.selection)
                host.value = ColorSelection(host.value.annotated, TextRangeUtils.of(end, end))
                host.onChange(host.value)
            }
        }

        fun paste() {
            val text = clip ?: return
            if (!host.readOnly) host.dispatch(listOf(InsertText(text, 1)))
        }

        fun cut() {
            if (TextRangeUtils.isCollapsed(host.value.selection) || host.readOnly) return
            clip = selected()
            host.dispatch(listOf(InsertText("", 1)))
        }
    }
}
