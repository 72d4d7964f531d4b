// Stand-in for Jetpack Compose ui text (minified t2.l_2 = a link annotation): a() = its styles (TextLinkStyles: a
// the style, b focused, c hovered, d pressed), or null.
package t2

class l_2(private val styles: Styles?) {
    class Styles(@JvmField val a: a0_2?, @JvmField val b: a0_2?, @JvmField val c: a0_2?, @JvmField val d: a0_2?)

    fun a(): Styles? = styles
}
