// Stand-in for Compose ui-text's text field value, offset mapping and input session as the merged route-table class
// reads them (SwitchedLambda kinds 16 to 18).
package textinput

class AnnotatedText(val text: String)

/** The field's text and its selection ([text.SelectionRange] packing). */
class TextValue(val annotatedText: AnnotatedText, val selection: Long)

/** Maps offsets of the original text to the transformed (shown) text. */
fun interface OffsetMap {
    fun toTransformed(offset: Int): Int
}

/** The platform input connection of a focused field: told of each new value. */
class InputSession(private val onUpdate: (TextValue?, TextValue) -> Unit) {
    fun update(oldValue: TextValue?, newValue: TextValue) = onUpdate(oldValue, newValue)
}
