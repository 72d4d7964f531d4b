// Stand-in for Jetpack Compose foundation (minified n0.w0_2 = the styling scope of a text link's annotated string): a
// = the builder, whose a(style, start, end) adds a span style over a range (kept in spans, in order).
package n0

class w0_2 {
    @JvmField val a = Builder()

    class Builder {
        val spans = ArrayList<Triple<t2.a0_2, Int, Int>>()

        fun a(style: t2.a0_2, start: Int, end: Int) {
            spans.add(Triple(style, start, end))
        }
    }
}
