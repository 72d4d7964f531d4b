// Stand-in for Jetpack Compose foundation's text-field selection manager (minified here as
// app.ui.text.Navigator = TextFieldSelectionManager). It keeps the field's value (text and selection), whether the
// field is editable, its visual transformation and the clipboard; the context-menu actions (cut, copy, paste, select
// all) work on these and hand each new value to onValueChange. A handle drag (TextSelectionDragObserver kind 1) keeps
// its begin point, distance and position here and moves the selection by hit-testing the field's text layout
// ([state]: null while the field has none, as always in the stand-in, which lays nothing out).
package app.ui.text

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import app.community.ui.Offset
import geometry.PointOffset
import platform.ClipboardHolder

class Navigator {
    /** The field's layout state: its text layout (null before laid out) and whether it is in touch mode. */
    class FieldState(@JvmField var layout: FieldLayout? = null) {
        val touchMode: MutableState<Boolean> = mutableStateOf(true)

        fun layoutResult(): FieldLayout? = layout
    }

    /** A laid-out field text: its Android layout at a decoration-box [origin] (packed). */
    class FieldLayout(val layout: android.text.Layout, val origin: Long = 0L) {
        fun toDecorationPosition(position: Long): Long =
            PointOffset.of(PointOffset.x(position) + PointOffset.x(origin), PointOffset.y(position) + PointOffset.y(origin))

        /** The character offset under a position in the decoration box. */
        fun offsetAt(position: Long): Int {
            val line = layout.getLineForVertical((PointOffset.y(position) - PointOffset.y(origin)).toInt())
            return layout.getOffsetForHorizontal(line, PointOffset.x(position) - PointOffset.x(origin))
        }
    }

    @JvmField var state: FieldState? = null
    val draggingHandle: MutableState<n0.g0_2?> = mutableStateOf(null)
    val currentDragPosition: MutableState<Offset?> = mutableStateOf(null)
    @JvmField var dragBeginPosition: Long = 0L
    @JvmField var dragTotalDistance: Long = 0L
    @JvmField var previousRawOffset: Int = -1
    @JvmField var floatingToolbarShown: Boolean = false

    fun currentDragOffset(): Offset? = currentDragPosition.value

    /** The floating toolbar shows when asked and the selection spans text (the stand-in draws none). */
    fun updateFloatingToolbar(show: Boolean) {
        floatingToolbarShown = show && fieldValue.selectionStart != fieldValue.selectionEnd
    }

    /** Where the start or end handle sits in the field's text layout; unspecified (NaN) without a layout. */
    fun handlePosition(isStartHandle: Boolean): Long {
        val layout = state?.layoutResult() ?: return PointOffset.of(Float.NaN, Float.NaN)
        val offset = if (isStartHandle) fieldValue.selectionStart else fieldValue.selectionEnd
        val line = layout.layout.getLineForOffset(offset)
        return PointOffset.of(layout.layout.getPrimaryHorizontal(offset), layout.layout.getLineBottom(line).toFloat())
    }

    companion object {
        /**
         * updateSelection: the dragged handle ([isStartHandle]) moves to the character under [position]; the other end
         * stays. Without a text layout nothing moves.
         */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun updateSelection(
            nav: Navigator, value: TextFieldValue, position: Long, isStartOfSelection: Boolean, isStartHandle: Boolean,
            adjustment: DependencyCategory, isTouch: Boolean,
        ) {
            val layout = nav.state?.layoutResult() ?: return
            val offset = layout.offsetAt(position)
            val updated = if (isStartHandle) value.copy(selectionStart = offset) else value.copy(selectionEnd = offset)
            if (updated != value) nav.setValue(updated)
        }
    }

    val editable: MutableState<Boolean> = mutableStateOf(true)
    var visualTransformation: VisualTransformation = VisualTransformation.None
    var clipboard: ClipboardHolder? = null
    var onValueChange: (TextFieldValue) -> Unit = {}
    private var fieldValue = TextFieldValue()

    fun value(): TextFieldValue = fieldValue

    fun setValue(value: TextFieldValue) {
        fieldValue = value
        onValueChange(value)
    }

    private fun selected(): String {
        val v = fieldValue
        return v.text.substring(minOf(v.selectionStart, v.selectionEnd), maxOf(v.selectionStart, v.selectionEnd))
    }

    fun copy() {
        clipboard?.clipboardManager?.setPrimaryClip(android.content.ClipData.newPlainText("text", selected()))
        val end = maxOf(fieldValue.selectionStart, fieldValue.selectionEnd)
        setValue(fieldValue.copy(selectionStart = end, selectionEnd = end))
    }

    fun cut() {
        clipboard?.clipboardManager?.setPrimaryClip(android.content.ClipData.newPlainText("text", selected()))
        replaceSelection("")
    }

    fun paste() {
        val clip = clipboard?.clipboardManager?.primaryClip ?: return
        if (clip.itemCount == 0) return
        replaceSelection(clip.getItemAt(0).text?.toString() ?: return)
    }

    fun selectAll() {
        setValue(fieldValue.copy(selectionStart = 0, selectionEnd = fieldValue.text.length))
    }

    private fun replaceSelection(insert: String) {
        val v = fieldValue
        val start = minOf(v.selectionStart, v.selectionEnd)
        val end = maxOf(v.selectionStart, v.selectionEnd)
        val at = start + insert.length
        setValue(TextFieldValue(v.text.substring(0, start) + insert + v.text.substring(end), at, at))
    }
}
