// Stand-in for Jetpack Compose foundation (minified n0.w0_2 = the styling scope of a text link's annotated string): a
// = the builder, whose a(style, start, end) adds a span style over a range (kept in spans, in order); text = the
// annotated string builder it styles, when made over one (w0_2(builder)).
package n0

class w0_2() {
    var text: t2.c_2? = null

    constructor(text: t2.c_2) : this() {
        this.text = text
    }

    @JvmField val a = Builder()

    class Builder {
        val spans = ArrayList<Triple<t2.a0_2, Int, Int>>()

        fun a(style: t2.a0_2, start: Int, end: Int) {
            spans.add(Triple(style, start, end))
        }
    }
}
