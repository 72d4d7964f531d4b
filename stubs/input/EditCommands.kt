// Stand-in for Compose ui-text's text field value and edit commands under the names `app/task/ActionHandler` kind 2
// reads: ColorSelection = TextFieldValue (text, selection packed as text.TextRangeUtils packs it, composition),
// InsertText = CommitTextCommand (replaces the selection and puts the cursor after the text), DeleteText = a deletion
// of a range, and SelectionEvent = the selection reported where a read-only field inserts nothing.
package input

import androidx.compose.ui.text.AnnotatedString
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

interface EditCommand {
    fun applyTo(value: ColorSelection): ColorSelection
}

class InsertText(val text: String, val newCursorPosition: Int) : EditCommand {
    override fun applyTo(value: ColorSelection): ColorSelection {
        val start = TextRangeUtils.startOffset(value.selection)
        val end = TextRangeUtils.endOffset(value.selection)
        val old = value.annotated.text
        // newCursorPosition > 0 counts from the end of the inserted text, otherwise from its start.
        val cursor = (if (newCursorPosition > 0) start + text.length + newCursorPosition - 1 else start + newCursorPosition)
            .coerceIn(0, old.length - (end - start) + text.length)
        return ColorSelection(AnnotatedString(old.substring(0, start) + text + old.substring(end)), TextRangeUtils.of(cursor, cursor))
    }
}

class DeleteText(val start: Int, val end: Int) : EditCommand {
    override fun applyTo(value: ColorSelection): ColorSelection {
        val old = value.annotated.text
        return ColorSelection(AnnotatedString(old.substring(0, start) + old.substring(end)), TextRangeUtils.of(start, start))
    }
}

class SelectionEvent(val offset: Int)
