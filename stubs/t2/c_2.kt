// Stand-in for Jetpack Compose ui text (minified t2.c_2 = AnnotatedString.Builder): d(text) appends, h() builds.
package t2

class c_2 {
    private val text = StringBuilder()

    fun d(value: f_2) {
        text.append(value.r)
    }

    fun h(): f_2 = f_2(text.toString())
}
