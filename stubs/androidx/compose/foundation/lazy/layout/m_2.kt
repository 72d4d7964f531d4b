// Stand-in for Jetpack Compose foundation (minified androidx.compose.foundation.lazy.layout.m_2 =
// LazyLayoutAnimateScrollScope): what an animated scroll to an item reads of a lazy layout: c() item count,
// o()/s() first visible item and its offset, g() last visible item, q(index) distance to an item, m(index, offset)
// snap to an item.
package androidx.compose.foundation.lazy.layout

interface m_2 {
    fun c(): Int
    fun g(): Int
    fun m(index: Int, offset: Int)
    fun o(): Int
    fun q(index: Int): Float
    fun s(): Int
}
