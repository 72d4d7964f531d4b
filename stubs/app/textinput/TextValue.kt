// Stand-in for Compose ui-text's TextFieldValue (minified here as app.textinput.TextValue): the text and its selection
// (packed as app.textrange.RangeBits).
package app.textinput

class AnnotatedText(@JvmField val text: String)

class TextValue(@JvmField val annotated: AnnotatedText, @JvmField val selection: Long)
