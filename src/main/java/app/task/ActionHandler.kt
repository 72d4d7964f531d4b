/*
 * Runs one of five behaviours on a single argument, picked by kind, and casts target, position and
 * payload to whatever that branch needs. Kind 0 prunes a scope's tracked set and unlinks the
 * pruned keys from a property's reader and derived maps. Kind 1 draws a layer painter shifted by
 * the clamped scroll offset. Kind 2 turns position into a key action code and applies caret moves,
 * selection, clipboard, edits, undo or redo to a text editor and its host. Kind 3 sets one user
 * script's enabled flag, and any other kind launches a community action for a review text.
 */
package app.task

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import collection.ReaderSet
import collection.TrackedSet
import com.brimevo.data.model.UserScript
import com.brimevo.ui.viewmodel.CommunityViewModel
import editing.TextEditor
import editor.EditorHost
import editor.ListKind
import input.ColorSelection
import input.InsertText
import input.SelectionEvent
import keys.EditAction
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import layout.LayerPainter
import layout.PlacementScope
import app.ui.common.MathUtils
import text.TextRangeUtils
import util.Node
import widget.EditorConfig
import app.config.PathDrawAction

/** One-argument callback whose [kind] picks the action to run. */
class ActionHandler(
    val target: Any?,
    val position: Int,
    val payload: Any?,
    val kind: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Builds the kind 3 handler, with handler stored as target and scripts as payload, so that
     * invoking it with a Boolean hands handler a new list in which only the script at index
     * position takes that enabled value.
     */
    constructor(position: Int, scripts: List<*>, handler: Function1<*, *>) :
        this(handler, position, scripts, 3)

    /**
     * Builds the kind 2 handler: editorHost is the target, outcome is the payload, and position is
     * the key action that EditAction.codeOf turns into a code. Only code 44 on a read-only host
     * writes to outcome.
     */
    constructor(position: Int, editorHost: EditorHost, outcome: Ref.BooleanRef) :
        this(editorHost, position, outcome, 2)

    /**
     * Every branch returns Unit. The argument's type depends on kind: ProjectWorker,
     * PlacementScope, TextEditor, Boolean, or String for any other kind. Each cast is unchecked,
     * so a mismatch fails with ClassCastException.
     */
    override fun invoke(argument: Any?): Any? {
        when (kind) {
            0 -> {
                val value = argument as ProjectWorker
                val trackedSet = payload as TrackedSet
                val scopeState = target as ScopeState
                // Pruning runs only when the scope is still in group position, still holds this
                // same tracked set, and the argument is a ParticleProperty. Otherwise nothing
                // changes.
                if (scopeState.group == position &&
                    trackedSet == scopeState.trackedSet &&
                    value is ParticleProperty
                ) {
                    // Removes every tracked entry whose recorded group differs from position.
                    val controlBytes = trackedSet.metadata
                    // Each metadata word covers eight slots, and slotCount is the index of the
                    // last word scanned. A metadata array of size 5 gives words 0 to 3, and a size
                    // below 2 skips the scan entirely.
                    val slotCount = controlBytes.size - 2
                    if (slotCount >= 0) {
                        var group = 0
                        // One word per pass. The loop ends by returning after the last word, or by
                        // breaking after a shortened final scan.
                        while (true) {
                            // The word is read once into a local Long, so removals made while
                            // scanning it do not change which of its remaining slots are examined.
                            var bitmask = controlBytes[group]
                            val specialBits = bitmask.inv() shl 7
                            // When this masked test equals the constant, none of the word's slots
                            // are examined and control goes straight to the last-word check.
                            if (((bitmask and specialBits) and -0x7f7f7f7f7f7f7f80L) !=
                                -0x7f7f7f7f7f7f7f80L
                            ) {
                                // The last group is scanned with one slot less.
                                val limit = 8 - ((group - slotCount).inv() ushr 31)
                                for (offset in 0 until limit) {
                                    // A slot is examined only when the current low byte is below
                                    // 0x80. The shift by 8 at the end of each pass brings the next
                                    // slot's byte down.
                                    if ((bitmask and 0xFF) < 0x80) {
                                        // The slot index is the word index times eight plus the
                                        // offset, so word 2 at offset 3 is slot 19, which indexes
                                        // both keys and values.
                                        val slot = (group shl 3) + offset
                                        val key = trackedSet.keys[slot]
                                        // Entries whose stored value equals position are kept. For
                                        // any other value, the key is first taken out of the
                                        // reader map, then, for DownloadDialogKt keys, out of the
                                        // derived map and the scope readers, and only then is the
                                        // slot freed.
                                        if (trackedSet.values[slot] != position) {
                                            val trackedProperty = value as ParticleProperty
                                            trackedProperty.readMap.removeEntry(key, scopeState)
                                            if (key is DownloadDialogKt) {
                                                // The derived value is dropped only when, after
                                                // removeEntry, the ReaderSet held as the reader
                                                // map's target no longer contains the key.
                                                if (!(trackedProperty.readMap.target as ReaderSet)
                                                        .contains(key)
                                                ) {
                                                    trackedProperty.derivedMap.removeValue(key)
                                                }
                                                // The scope's readers set is nullable, and this
                                                // removal is skipped when it is null.
                                                scopeState.readers?.remove(key)
                                            }
                                            // The tracked slot is removed last, after the maps
                                            // have been updated for its key.
                                            trackedSet.removeAt(slot)
                                        }
                                    }
                                    bitmask = bitmask shr 8
                                }
                                // A limit other than 8 occurs only on the last word, so the scan
                                // ends here.
                                if (limit != 8) {
                                    break
                                }
                            }
                            // Also reached when the last word was skipped by the masked test, so
                            // the method returns whether or not that word was scanned.
                            if (group == slotCount) {
                                return Unit
                            }
                            group++
                        }
                    }
                }
                return Unit
            }
            1 -> {
                val placementScope = argument as PlacementScope
                val editorConfig = target as EditorConfig
                // Here position serves as the upper limit for the scroll clamp.
                val op = position
                // The scroll offset is bounded with 0 and position as limits, then negated. If
                // clampIndex gives 30, negative is -30.
                val clamped = MathUtils.clampIndex(editorConfig.scroller.offset.intValue(), 0, op)
                val negative = -clamped
                val flag = editorConfig.reversed
                // reversed picks which draw argument carries the shift. Not reversed gives start
                // -30 and end 0, while reversed gives start 0 and end -30.
                val startIdx = if (flag) 0 else negative
                val endIdx = if (!flag) 0 else negative
                val painter = payload as LayerPainter
                val action = PathDrawAction(painter, startIdx, endIdx, 0)
                // placing is true only while the draw action runs against the scope, and it is
                // reset as soon as the action returns.
                placementScope.placing = true
                action.invoke(placementScope)
                placementScope.placing = false
                return Unit
            }
            2 -> {
                // The argument is the TextEditor being acted on, and target is its host. Movement
                // codes use the editor, while clipboard, edit, Enter, Tab and undo codes go
                // through the host.
                val textEditor = argument as TextEditor
                val editorHost = target as EditorHost
                // codeOf maps the key action held in position to a code. Codes 0 to 46 have
                // branches, and any other code falls into the empty else and does nothing.
                val action = EditAction.codeOf(position)
                when (action) {
                    0 -> {
                        val state = textEditor.state
                        // The character, word, line-edge and document moves clear pending first.
                        // The line and page moves (10 to 13 and 28 to 31) and the delegated moves
                        // (4 to 7) do not clear it here.
                        state.pending = null
                        // With empty text nothing moves.
                        if (textEditor.annotated.text.length > 0L) {
                            // A non-empty selection collapses instead of moving: in left-to-right
                            // text the caret goes to the selection's end, otherwise to its start.
                            // A collapsed selection moves one step right.
                            if (!TextRangeUtils.isCollapsed(textEditor.selection)) {
                                if (textEditor.isLeftToRight()) {
                                    val end = TextRangeUtils.endOffset(textEditor.selection)
                                    textEditor.setSelection(end, end)
                                } else {
                                    val start = TextRangeUtils.startOffset(textEditor.selection)
                                    textEditor.setSelection(start, start)
                                }
                            } else {
                                textEditor.moveRight()
                            }
                        }
                    }
                    // This mirrors code 0. A non-empty selection collapses to its start in
                    // left-to-right text and to its end otherwise, and a collapsed one moves one
                    // step left.
                    1 -> {
                        val state = textEditor.state
                        state.pending = null
                        if (textEditor.annotated.text.length > 0L) {
                            if (!TextRangeUtils.isCollapsed(textEditor.selection)) {
                                if (textEditor.isLeftToRight()) {
                                    val start = TextRangeUtils.startOffset(textEditor.selection)
                                    textEditor.setSelection(start, start)
                                } else {
                                    val end = TextRangeUtils.endOffset(textEditor.selection)
                                    textEditor.setSelection(end, end)
                                }
                            } else {
                                textEditor.moveLeft()
                            }
                        }
                    }
                    // Code 2 moves to the next word offset in left-to-right text and to the
                    // previous one otherwise. A null offset from the editor leaves the caret where
                    // it is.
                    2 -> {
                        val state = textEditor.state
                        state.pending = null
                        val inputState = textEditor.annotated
                        val annotatedText = inputState.text
                        val length = annotatedText.length
                        if (annotatedText.length > 0) {
                            if (textEditor.isLeftToRight()) {
                                val state2 = textEditor.state
                                state2.pending = null
                                if (length > 0) {
                                    val nextOffset = textEditor.nextWordOffset()
                                    if (nextOffset != null) {
                                        val movedOffset = nextOffset.toInt()
                                        textEditor.setSelection(movedOffset, movedOffset)
                                    }
                                }
                            } else {
                                val state2 = textEditor.state
                                state2.pending = null
                                if (length > 0) {
                                    val nextOffset = textEditor.previousWordOffset()
                                    if (nextOffset != null) {
                                        val movedOffset = nextOffset.toInt()
                                        textEditor.setSelection(movedOffset, movedOffset)
                                    }
                                }
                            }
                        }
                    }
                    // Code 3 mirrors code 2: previous word offset in left-to-right text, next word
                    // offset otherwise.
                    3 -> {
                        val state = textEditor.state
                        state.pending = null
                        val inputState = textEditor.annotated
                        val annotatedText = inputState.text
                        val length = annotatedText.length
                        if (annotatedText.length > 0) {
                            if (textEditor.isLeftToRight()) {
                                val state2 = textEditor.state
                                state2.pending = null
                                if (length > 0) {
                                    val nextOffset = textEditor.previousWordOffset()
                                    if (nextOffset != null) {
                                        val movedOffset = nextOffset.toInt()
                                        textEditor.setSelection(movedOffset, movedOffset)
                                    }
                                }
                            } else {
                                val state2 = textEditor.state
                                state2.pending = null
                                if (length > 0) {
                                    val nextOffset = textEditor.nextWordOffset()
                                    if (nextOffset != null) {
                                        val movedOffset = nextOffset.toInt()
                                        textEditor.setSelection(movedOffset, movedOffset)
                                    }
                                }
                            }
                        }
                    }
                    // Codes 4 to 7 delegate wholly to the editor, with no empty-text check here.
                    4 -> textEditor.moveParagraphForward()
                    5 -> textEditor.moveParagraphBackward()
                    6 -> textEditor.moveToLineStart()
                    7 -> textEditor.moveToLineEnd()
                    // Codes 8 and 9 pick the line edge by reading direction. Code 8 goes to the
                    // line start in left-to-right text and to the line end otherwise, and code 9
                    // does the reverse.
                    8 -> {
                        val state = textEditor.state
                        state.pending = null
                        if (textEditor.annotated.text.length > 0L) {
                            if (textEditor.isLeftToRight()) {
                                textEditor.moveToLineStart()
                            } else {
                                textEditor.moveToLineEnd()
                            }
                        }
                    }
                    9 -> {
                        val state = textEditor.state
                        state.pending = null
                        if (textEditor.annotated.text.length > 0L) {
                            if (textEditor.isLeftToRight()) {
                                textEditor.moveToLineEnd()
                            } else {
                                textEditor.moveToLineStart()
                            }
                        }
                    }
                    // Codes 10 and 11 move one line up or down through offsetByLine with -1 or 1.
                    // They act only when the editor has a layout, and a null layout leaves the
                    // caret unchanged.
                    10 -> {
                        if (textEditor.annotated.text.length > 0L) {
                            val layout = textEditor.layout
                            if (layout != null) {
                                val newPos = textEditor.offsetByLine(layout, -1)
                                textEditor.setSelection(newPos, newPos)
                            }
                        }
                    }
                    11 -> {
                        if (textEditor.annotated.text.length > 0L) {
                            val layout = textEditor.layout
                            if (layout != null) {
                                val newPos = textEditor.offsetByLine(layout, 1)
                                textEditor.setSelection(newPos, newPos)
                            }
                        }
                    }
                    // Codes 12 and 13 move by a page through offsetByPage with -1 or 1. They need
                    // layoutHolder to be non-null.
                    12 -> {
                        if (textEditor.annotated.text.length > 0L) {
                            val layoutHolder = textEditor.layoutHolder
                            if (layoutHolder != null) {
                                val newPos = textEditor.offsetByPage(layoutHolder, -1)
                                textEditor.setSelection(newPos, newPos)
                            }
                        }
                    }
                    13 -> {
                        if (textEditor.annotated.text.length > 0L) {
                            val layoutHolder = textEditor.layoutHolder
                            if (layoutHolder != null) {
                                val newPos = textEditor.offsetByPage(layoutHolder, 1)
                                textEditor.setSelection(newPos, newPos)
                            }
                        }
                    }
                    // Code 14 puts the caret at offset 0 of non-empty text.
                    14 -> {
                        val state = textEditor.state
                        state.pending = null
                        if (textEditor.annotated.text.length > 0L) {
                            textEditor.setSelection(0, 0)
                        }
                    }
                    15 -> {
                        val state = textEditor.state
                        state.pending = null
                        val inputState = textEditor.annotated
                        if (inputState.text.length > 0) {
                            // The caret goes after the last character, so text of length 5 puts it
                            // at offset 5.
                            val lastIndex = inputState.text.length
                            textEditor.setSelection(lastIndex, lastIndex)
                        }
                    }
                    // Codes 16 to 18 pass to the host's input for copy, paste and cut, and copy is
                    // called with false.
                    16 -> editorHost.input.copy(false)
                    17 -> editorHost.input.paste()
                    18 -> editorHost.input.cut()
                    // Codes 19 to 24 ask the editor for the edits of one ListKind (character, word
                    // or line, before or after the caret) and hand them to the host's dispatch. A
                    // null list means nothing is dispatched.
                    19 -> {
                        val transaction = textEditor.editsFor(ListKind.CHAR_BEFORE)
                        if (transaction != null) {
                            editorHost.dispatch(transaction)
                        }
                    }
                    20 -> {
                        val transaction = textEditor.editsFor(ListKind.CHAR_AFTER)
                        if (transaction != null) {
                            editorHost.dispatch(transaction)
                        }
                    }
                    21 -> {
                        val transaction = textEditor.editsFor(ListKind.WORD_BEFORE)
                        if (transaction != null) {
                            editorHost.dispatch(transaction)
                        }
                    }
                    22 -> {
                        val transaction = textEditor.editsFor(ListKind.WORD_AFTER)
                        if (transaction != null) {
                            editorHost.dispatch(transaction)
                        }
                    }
                    23 -> {
                        val transaction = textEditor.editsFor(ListKind.LINE_BEFORE)
                        if (transaction != null) {
                            editorHost.dispatch(transaction)
                        }
                    }
                    24 -> {
                        val transaction = textEditor.editsFor(ListKind.LINE_AFTER)
                        if (transaction != null) {
                            editorHost.dispatch(transaction)
                        }
                    }
                    // Code 25 selects the whole text, from 0 to its length. Empty text leaves the
                    // selection as it was.
                    25 -> {
                        val state = textEditor.state
                        state.pending = null
                        val inputState = textEditor.annotated
                        if (inputState.text.length > 0) {
                            textEditor.setSelection(0, inputState.text.length)
                        }
                    }
                    // Codes 26 to 41 repeat a move from the codes above and then call
                    // extendSelection. Code 26 calls moveRight directly, so it lacks code 0's
                    // collapse of a non-empty selection, and code 27 likewise lacks code 1's.
                    26 -> {
                        textEditor.moveRight()
                        textEditor.extendSelection()
                    }
                    27 -> {
                        textEditor.moveLeft()
                        textEditor.extendSelection()
                    }
                    // Codes 28 to 31 are codes 10 to 13 followed by extendSelection, which runs
                    // even when there was no layout to move with.
                    28 -> {
                        if (textEditor.annotated.text.length > 0L) {
                            val layout = textEditor.layout
                            if (layout != null) {
                                val newPos = textEditor.offsetByLine(layout, -1)
                                textEditor.setSelection(newPos, newPos)
                            }
                        }
                        textEditor.extendSelection()
                    }
                    29 -> {
                        if (textEditor.annotated.text.length > 0L) {
                            val layout = textEditor.layout
                            if (layout != null) {
                                val newPos = textEditor.offsetByLine(layout, 1)
                                textEditor.setSelection(newPos, newPos)
                            }
                        }
                        textEditor.extendSelection()
                    }
                    30 -> {
                        if (textEditor.annotated.text.length > 0L) {
                            val layoutHolder = textEditor.layoutHolder
                            if (layoutHolder != null) {
                                val newPos = textEditor.offsetByPage(layoutHolder, -1)
                                textEditor.setSelection(newPos, newPos)
                            }
                        }
                        textEditor.extendSelection()
                    }
                    31 -> {
                        if (textEditor.annotated.text.length > 0L) {
                            val layoutHolder = textEditor.layoutHolder
                            if (layoutHolder != null) {
                                val newPos = textEditor.offsetByPage(layoutHolder, 1)
                                textEditor.setSelection(newPos, newPos)
                            }
                        }
                        textEditor.extendSelection()
                    }
                    // Codes 32 and 33 are codes 14 and 15 followed by extendSelection.
                    32 -> {
                        val state = textEditor.state
                        state.pending = null
                        if (textEditor.annotated.text.length > 0L) {
                            textEditor.setSelection(0, 0)
                        }
                        textEditor.extendSelection()
                    }
                    33 -> {
                        val state = textEditor.state
                        state.pending = null
                        val inputState = textEditor.annotated
                        if (inputState.text.length > 0) {
                            val lastIndex = inputState.text.length
                            textEditor.setSelection(lastIndex, lastIndex)
                        }
                        textEditor.extendSelection()
                    }
                    // Code 34 repeats code 3's word move, and code 35 repeats code 2's. Each is
                    // followed by extendSelection, which runs even when the word offset was null.
                    34 -> {
                        val state = textEditor.state
                        state.pending = null
                        val inputState = textEditor.annotated
                        val annotatedText = inputState.text
                        val length = annotatedText.length
                        if (annotatedText.length > 0) {
                            if (textEditor.isLeftToRight()) {
                                val state2 = textEditor.state
                                state2.pending = null
                                if (length > 0) {
                                    val nextOffset = textEditor.previousWordOffset()
                                    if (nextOffset != null) {
                                        val movedOffset = nextOffset.toInt()
                                        textEditor.setSelection(movedOffset, movedOffset)
                                    }
                                }
                            } else {
                                val state2 = textEditor.state
                                state2.pending = null
                                if (length > 0) {
                                    val nextOffset = textEditor.nextWordOffset()
                                    if (nextOffset != null) {
                                        val movedOffset = nextOffset.toInt()
                                        textEditor.setSelection(movedOffset, movedOffset)
                                    }
                                }
                            }
                        }
                        textEditor.extendSelection()
                    }
                    35 -> {
                        val state = textEditor.state
                        state.pending = null
                        val inputState = textEditor.annotated
                        val annotatedText = inputState.text
                        val length = annotatedText.length
                        if (annotatedText.length > 0) {
                            if (textEditor.isLeftToRight()) {
                                val state2 = textEditor.state
                                state2.pending = null
                                if (length > 0) {
                                    val nextOffset = textEditor.nextWordOffset()
                                    if (nextOffset != null) {
                                        val movedOffset = nextOffset.toInt()
                                        textEditor.setSelection(movedOffset, movedOffset)
                                    }
                                }
                            } else {
                                val state2 = textEditor.state
                                state2.pending = null
                                if (length > 0) {
                                    val nextOffset = textEditor.previousWordOffset()
                                    if (nextOffset != null) {
                                        val movedOffset = nextOffset.toInt()
                                        textEditor.setSelection(movedOffset, movedOffset)
                                    }
                                }
                            }
                        }
                        textEditor.extendSelection()
                    }
                    // Codes 36 to 41 extend after the moves of codes 4 to 9 respectively.
                    36 -> {
                        textEditor.moveParagraphForward()
                        textEditor.extendSelection()
                    }
                    37 -> {
                        textEditor.moveParagraphBackward()
                        textEditor.extendSelection()
                    }
                    38 -> {
                        textEditor.moveToLineStart()
                        textEditor.extendSelection()
                    }
                    39 -> {
                        textEditor.moveToLineEnd()
                        textEditor.extendSelection()
                    }
                    40 -> {
                        val state = textEditor.state
                        state.pending = null
                        if (textEditor.annotated.text.length > 0L) {
                            if (textEditor.isLeftToRight()) {
                                textEditor.moveToLineStart()
                            } else {
                                textEditor.moveToLineEnd()
                            }
                        }
                        textEditor.extendSelection()
                    }
                    41 -> {
                        val state = textEditor.state
                        state.pending = null
                        if (textEditor.annotated.text.length > 0L) {
                            if (textEditor.isLeftToRight()) {
                                textEditor.moveToLineEnd()
                            } else {
                                textEditor.moveToLineStart()
                            }
                        }
                        textEditor.extendSelection()
                    }
                    // Code 42 collapses the selection to the single offset that selection.toInt()
                    // yields, provided the text is not empty.
                    42 -> {
                        val state = textEditor.state
                        state.pending = null
                        if (textEditor.annotated.text.length > 0L) {
                            val fromIndex = textEditor.selection
                            val currentPos = fromIndex.toInt()
                            textEditor.setSelection(currentPos, currentPos)
                        }
                    }
                    // On an editable host, code 43 inserts a newline through dispatch. On a
                    // read-only host it instead reports the host's selectionOffset to the
                    // onSelection callback.
                    43 -> {
                        if (!editorHost.readOnly) {
                            val transaction = listOf(InsertText("\n", 1))
                            editorHost.dispatch(transaction)
                        } else {
                            val currentPos = editorHost.selectionOffset
                            val event = SelectionEvent(currentPos)
                            editorHost.callbacks.onSelection.invoke(event)
                        }
                    }
                    // On an editable host, code 44 inserts a tab character. On a read-only host it
                    // only sets the payload BooleanRef to false, which the caller can read once
                    // invoke returns. This branch needs the payload to be that BooleanRef, as the
                    // secondary constructor supplies.
                    44 -> {
                        if (!editorHost.readOnly) {
                            val transaction = listOf(InsertText("\t", 1))
                            editorHost.dispatch(transaction)
                        } else {
                            val outcome = payload as Ref.BooleanRef
                            outcome.element = false
                        }
                    }
                    45 -> {
                        var newResult: ColorSelection? = null
                        // Code 44 (undo) first records a snapshot of anchorPoint, text and
                        // selection into the host's undo store, so the pop below acts on the stack
                        // as record leaves it.
                        val start = editorHost.undo
                        if (start != null) {
                            val current = ColorSelection.copyWith(
                                textEditor.anchorPoint,
                                textEditor.annotated,
                                textEditor.selection,
                                4
                            )
                            start.record(current)
                        }
                        val end = editorHost.undo
                        if (end != null) {
                            val prevNode = end.undoStack
                            // A pop happens only when the top node has a node below it. A
                            // single-entry stack is therefore never emptied, and no change is
                            // reported.
                            if (prevNode != null) {
                                val nextBefore = prevNode.next as Node?
                                if (nextBefore != null) {
                                    // The next node becomes the top, storedLength drops by the
                                    // popped snapshot's text length, and that snapshot is pushed
                                    // onto redoStack. For example, undo [S2 of length 7, S1]
                                    // becomes [S1], storedLength falls by 7, redo gains S2 and
                                    // onChange receives S1.
                                    end.undoStack = nextBefore
                                    val textLength = prevNode.value as ColorSelection
                                    end.storedLength -= textLength.annotated.text.length
                                    val target = prevNode.value as ColorSelection
                                    end.redoStack = Node(20, end.redoStack, target)
                                    newResult = nextBefore.value as ColorSelection
                                }
                            }
                            // onChange runs only when a pop took place.
                            if (newResult != null) {
                                editorHost.onChange.invoke(newResult)
                            }
                        }
                    }
                    46 -> {
                        var newResult: ColorSelection? = null
                        val start = editorHost.undo
                        if (start != null) {
                            // Redo takes no snapshot. It pops the redo top, pushes it onto the
                            // undo stack and adds its text length to storedLength. For example,
                            // redo [S2] and undo [S1] give undo [S2, S1] and onChange(S2). An
                            // empty redo stack changes nothing.
                            val nextNode = start.redoStack
                            if (nextNode != null) {
                                val nextAfter = nextNode.next as Node?
                                start.redoStack = nextAfter
                                val current = nextNode.value as ColorSelection
                                start.undoStack = Node(20, start.undoStack, current)
                                val redoLength = current.annotated.text.length
                                start.storedLength = redoLength + start.storedLength
                                newResult = nextNode.value as ColorSelection
                            }
                            if (newResult != null) {
                                editorHost.onChange.invoke(newResult)
                            }
                        }
                    }
                    else -> {}
                }
                return Unit
            }
            3 -> {
                // The argument is the new enabled value, and target is the callback that receives
                // the rebuilt list.
                val enabled = argument as Boolean
                val handler = target as Function1<Any?, Unit>
                val scripts = payload as List<*>
                // Every item is cast to UserScript, and only the one at index position is copied
                // with the new flag. So [a, b, c] with position 1 and false gives [a, b with
                // enabled false, c], and an out-of-range position yields an equal new list.
                val mapped = scripts.mapIndexed { index, item ->
                    val script = item as UserScript
                    if (index == position) script.copy(enabled = enabled) else script
                }
                handler.invoke(mapped)
                return Unit
            }
            else -> {
                // The argument must be the review text, and the payload a MutableState<Boolean>.
                val reviewText = argument as String
                val viewModel = target as CommunityViewModel
                val resetLoadingState = payload as MutableState<Boolean>
                // launch returns at once, so the coroutine running the community action for
                // position and reviewText may still be running when the loading state is set to
                // false below.
                viewModel.viewModelScope.launch {
                    app.community3.CommunityActionCoroutine(1, viewModel, position, reviewText).run()
                }
                resetLoadingState.value = false
                return Unit
            }
        }
    }
}
