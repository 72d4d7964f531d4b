// Stand-in for Jetpack Compose foundation (minified n0.n1_2 = TextLinkScope): a() composes the text's link pieces;
// a = the initial text, d = the listeners that style it, c = the styled text last built from them.
package n0

import androidx.compose.runtime.Composable

abstract class n1_2(@JvmField val a: t2.f_2) {
    @JvmField var c: t2.f_2? = null
    @JvmField val d = ArrayList<Function1<w0_2, Unit>>()

    @Composable
    abstract fun a()
}
