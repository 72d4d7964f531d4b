// Stand-in for Jetpack Compose (androidx.compose.ui.text.AnnotatedString): text with styled ranges and annotations
// (kept as ranges; nothing is drawn). The screen shows the plain text. buildAnnotatedString / withStyle build one;
// SpanStyle and LinkAnnotation are values.
package androidx.compose.ui.text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit

class AnnotatedString(val text: String, val spanStyles: List<Range<SpanStyle>> = emptyList(), val annotations: List<Range<out Any>> = emptyList()) :
    CharSequence by text {
    override fun toString() = text

    /** An item over [start, end) of the text. */
    data class Range<T>(val item: T, val start: Int, val end: Int, val tag: String = "")

    class Builder {
        private val text = StringBuilder()
        private val spans = ArrayList<Range<SpanStyle>>()
        private val annotations = ArrayList<Range<out Any>>()
        private val open = ArrayList<Pair<SpanStyle, Int>>()

        val length: Int get() = text.length

        fun append(text: String) {
            this.text.append(text)
        }
        fun append(char: Char) {
            text.append(char)
        }
        fun pushStyle(style: SpanStyle): Int {
            open.add(style to text.length)
            return open.size - 1
        }
        fun pop() {
            val (style, start) = open.removeAt(open.size - 1)
            spans.add(Range(style, start, text.length))
        }
        fun addStringAnnotation(tag: String, annotation: String, start: Int, end: Int) {
            annotations.add(Range(annotation, start, end, tag))
        }
        fun addLink(url: LinkAnnotation.Url, start: Int, end: Int) {
            annotations.add(Range(url, start, end))
        }
        fun toAnnotatedString(): AnnotatedString = AnnotatedString(text.toString(), spans.toList(), annotations.toList())
    }
}

fun buildAnnotatedString(builder: AnnotatedString.Builder.() -> Unit): AnnotatedString =
    AnnotatedString.Builder().apply(builder).toAnnotatedString()

inline fun <R : Any> AnnotatedString.Builder.withStyle(style: SpanStyle, block: AnnotatedString.Builder.() -> R): R {
    pushStyle(style)
    try {
        return block()
    } finally {
        pop()
    }
}

data class SpanStyle(
    val color: Color = Color.Unspecified,
    val fontSize: TextUnit = TextUnit.Unspecified,
    val fontWeight: FontWeight? = null,
    val fontStyle: FontStyle? = null,
    val fontFamily: FontFamily? = null,
    val background: Color = Color.Unspecified,
    val textDecoration: TextDecoration? = null,
)

/** A link or clickable span of an annotated text. */
abstract class LinkAnnotation {
    class Url(val url: String, val styles: Any? = null, val linkInteractionListener: Any? = null) : LinkAnnotation()
    class Clickable(val tag: String, val styles: Any? = null, val linkInteractionListener: Any? = null) : LinkAnnotation()
}
