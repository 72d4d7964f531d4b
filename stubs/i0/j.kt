// Stand-in for Jetpack Compose foundation (minified i0.j = the lazy grid's item provider): b = its interval content,
// whose c is the IntervalList of i0.f_2 intervals; e(index, key, composer, changed) = Item: the interval holding the
// index composes its item with the local index. For the grid measure pass (ActivationPageContent kind 0): b.b = the
// span layout provider, b.j() = the interval list (its s = the item count), c = the key-to-index map (the stand-in
// keys no item, so none).
package i0

import androidx.compose.foundation.lazy.layout.IntervalList

class j(@JvmField val b: Content) {
    @JvmField
    val c: Any? = null

    @Suppress("UNUSED_PARAMETER")
    fun e(index: Int, key: Any?, composer: androidx.compose.runtime.Composer, changed: Int) {
        val interval = b.c.k(index)
        (interval.c as f_2).d.invoke(k_2.a, index - interval.a, composer, 6)
    }
    class Content(@JvmField val c: IntervalList<Any?>) {
        @JvmField
        val b = SpanLayoutProvider()

        fun j(): IntervalList<Any?> = c
    }
}
