// Stand-in for Jetpack Compose ui text (minified t2.o_2 = TextLayoutResult): a = the multi-paragraph it laid out
// (d = its paragraph: e the platform android.text.Layout, g its top padding; e = the text), f = its first
// baseline offset as the selection path reads it, b(offset) = the offset in the laid-out text (the stand-in lays
// the text out as it is, so the same offset).
package t2

import android.text.Layout

class o_2(@JvmField val a: Multi, @JvmField val f: Float) {
    class Paragraph(@JvmField val e: Layout, @JvmField val g: Int)
    class Multi(@JvmField val d: Paragraph, @JvmField val e: CharSequence)

    fun b(offset: Int): Int = offset
}
