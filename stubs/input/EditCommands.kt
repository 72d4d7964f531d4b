// Stand-in for Compose ui-text's text field value and edit commands under the names `app/task/ActionHandler` kind 2
// reads: ColorSelection = TextFieldValue (text, selection packed as text.TextRangeUtils packs it, composition),
// InsertText = the stand-in's CommitTextCommand, DeleteText = a deletion of a range, applyEdit = a command applied to a
// value, and SelectionEvent = the selection reported where a read-only field inserts nothing.
package input

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.EditCommand
import text.TextRangeUtils

class ColorSelection(val annotated: AnnotatedString, val selection: Long, val composition: Long? = null) {
    companion object {
        /** copy(annotated, selection) of [base]: a set bit of [mask] keeps base's value (1 text, 2 selection, 4 composition). */
        @JvmStatic
        fun copyWith(base: ColorSelection, annotated: AnnotatedString, selection: Long, mask: Int): ColorSelection = ColorSelection(
            if (mask and 1 != 0) base.annotated else annotated,
            if (mask and 2 != 0) base.selection else selection,
            if (mask and 4 != 0) base.composition else null,
        )
    }
}

/** CommitTextCommand under the name the key handler uses. */
typealias InsertText = CommitTextCommand

class DeleteText(val start: Int, val end: Int) : EditCommand

/** [command] applied to [value]: a commit replaces the selection (cursor placed as its newCursorPosition says), a deletion removes its range. */
fun applyEdit(value: ColorSelection, command: EditCommand): ColorSelection {
    val old = value.annotated.text
    return when (command) {
        is CommitTextCommand -> {
            val start = TextRangeUtils.startOffset(value.selection)
            val end = TextRangeUtils.endOffset(value.selection)
            val text = command.annotatedString.text
            // newCursorPosition > 0 counts from the end of the inserted text, otherwise from its start.
            val cursor = (if (command.newCursorPosition > 0) start + text.length + command.newCursorPosition - 1 else start + command.newCursorPosition)
                .coerceIn(0, old.length - (end - start) + text.length)
            ColorSelection(AnnotatedString(old.substring(0, start) + text + old.substring(end)), TextRangeUtils.of(cursor, cursor))
        }
        is DeleteText -> ColorSelection(AnnotatedString(old.substring(0, command.start) + old.substring(command.end)), TextRangeUtils.of(command.start, command.start))
        else -> value
    }
}

class SelectionEvent(val offset: Int)
