// Stand-in for Jetpack Compose ui text (minified t2.c_2 = AnnotatedString.Builder): g(style) = pushStyle (a minified
// SpanStyle, t2.a0_2; its font weight carried), c(text) = append, f(index) = pop(index), h() = toAnnotatedString.
package t2

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight

class c_2 {
    private val builder = AnnotatedString.Builder()

    fun g(style: a0_2): Int = builder.pushStyle(SpanStyle(fontWeight = style.attributes["fontWeight"] as FontWeight?))

    fun c(text: String) = builder.append(text)

    @Suppress("UNUSED_PARAMETER")
    fun f(index: Int) = builder.pop()

    fun h(): AnnotatedString = builder.toAnnotatedString()
}
