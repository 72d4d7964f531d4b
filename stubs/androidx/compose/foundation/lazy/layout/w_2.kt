// Stand-in for Jetpack Compose foundation (minified androidx.compose.foundation.lazy.layout.w_2 = LazyLayoutKt's
// helpers the grid measure pass uses): h = findIndexByKey (the stand-in keys no item, so the index stays), f = the
// pinned item indices (the state's pinned list; beyond-bounds items are not kept).
package androidx.compose.foundation.lazy.layout

object w_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun h(itemProvider: Any?, key: Any?, lastKnownIndex: Int): Int = lastKnownIndex

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun f(itemProvider: Any?, pinnedItems: List<Int>, beyondBoundsInfo: Any?): List<Int> = pinnedItems.toList()
}
