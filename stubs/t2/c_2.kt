// Stand-in for Jetpack Compose ui text (minified t2.c_2 = AnnotatedString.Builder): d(text) appends an annotated
// string, c(text) a plain one, g(style) = pushStyle (a minified SpanStyle, t2.a0_2; the index of the pushed style),
// f(index) = pop(index), h() builds (t2.f_2, its text). Styles are not kept: the stand-in shows text only.
package t2

class c_2 {
    private val text = StringBuilder()
    private var styles = 0

    fun d(value: f_2) {
        text.append(value.r)
    }

    fun c(value: String) {
        text.append(value)
    }

    @Suppress("UNUSED_PARAMETER")
    fun g(style: a0_2): Int = styles++

    @Suppress("UNUSED_PARAMETER")
    fun f(index: Int) {
        styles--
    }

    fun h(): f_2 = f_2(text.toString())
}
