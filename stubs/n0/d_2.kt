// Stand-in for Jetpack Compose foundation (minified n0.d_2 = the text's inline content helpers): a(text, inlineContents)
// = InlineChildren: each range (t2.d_2: item, start, end) holds a composable given the text it stands in for; the
// stand-in's text lays out no placeholders, so each is composed after the text with that part of it.
package n0

import androidx.compose.runtime.Composer

object d_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(text: t2.f_2, inlineContents: List<*>, composer: Composer, changed: Int) {
        for (range in inlineContents) {
            val r = range as t2.d_2
            val alternate = text.r.substring(r.b.coerceIn(0, text.r.length), r.c.coerceIn(r.b.coerceIn(0, text.r.length), text.r.length))
            (r.a as Function3<Any?, Any?, Any?, Any?>).invoke(alternate, composer, 0)
        }
    }
}
