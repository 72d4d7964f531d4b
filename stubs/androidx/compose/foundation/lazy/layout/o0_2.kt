// Stand-in for Jetpack Compose (minified androidx.compose.foundation.lazy.layout.o0_2 = LazyLayoutItemProvider): the
// type and its members (a = getIndex(key), b = getKey(index), c = itemCount, d = getContentType(index), e = the item's
// content, Item(index, key)); the stand-in's lazy layouts compose every item without a provider.
package androidx.compose.foundation.lazy.layout

import androidx.compose.runtime.Composer

interface o0_2 {
    fun a(key: Any?): Int
    fun b(index: Int): Any?
    fun c(): Int
    fun d(index: Int): Any?
    fun e(index: Int, key: Any?, composer: Composer, changed: Int)
}
