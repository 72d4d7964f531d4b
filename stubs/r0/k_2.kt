// Stand-in for Jetpack Compose foundation (minified r0.k_2 = a selectable text's layout as selection reads it):
// f.a.a.r = its text.
package r0

class k_2(text: String) {
    @JvmField val f = Layout(text)

    class Layout(text: String) {
        @JvmField val a = Input(text)
    }

    class Input(text: String) {
        @JvmField val a = Text(text)
    }

    class Text(@JvmField val r: String)
}
