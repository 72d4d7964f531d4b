// Stand-in for Jetpack Compose foundation (minified h0.h_2 = the lazy list's item provider): b = its interval content
// (whose b is the IntervalList of h0.e_2 intervals), c = the item scope the items are composed in; e(index, key,
// composer, changed) = Item: the interval holding the index composes its item with the local index. Also built from a
// list's state and LazyListScope (each item one interval).
package h0

import androidx.compose.foundation.lazy.layout.IntervalList

class h_2(@JvmField val b: Content, @JvmField val c: Any?) {
    /** The provider a lazy list builds (app.config.MultiStepLambda kind 2): its state, content, item scope and key map. */
    @Suppress("UNUSED_PARAMETER")
    constructor(state: androidx.compose.foundation.lazy.LazyListState, content: androidx.compose.foundation.lazy.LazyListScope, itemScope: Any?, keyIndexMap: Any?) :
        this(Content(content.intervals()), itemScope)

    @Suppress("UNUSED_PARAMETER")
    fun e(index: Int, key: Any?, composer: androidx.compose.runtime.Composer, changed: Int) {
        val interval = b.b.k(index)
        (interval.c as e_2).c.invoke(c, index - interval.a, composer, 0)
    }
    class Content(@JvmField val b: IntervalList<Any?>)
}
