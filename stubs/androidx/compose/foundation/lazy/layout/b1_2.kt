// Stand-in for Jetpack Compose foundation's lazy-layout prefetch (minified b1_2 = the nested prefetch scope: a the
// requests it collects, b the prefetch handle provider whose c is the layout node, null before it is attached, and b
// the executor's time tracker). The Compose stand-in composes every item of a lazy list at once, so it has no prefetch
// layer: requests are only collected, and nothing runs them.
package androidx.compose.foundation.lazy.layout

class b1_2(@JvmField val b: Provider) {
    @JvmField
    val a: MutableList<s1_2> = ArrayList()

    class Provider(@JvmField val c: Any?, @JvmField val b: Any?)
}

/** One prefetch request (minified s1_2): the item [index] of the layout [node], to be measured with [constraints]. */
class s1_2(@JvmField val node: Any, @JvmField val index: Int, @JvmField val constraints: Long, @JvmField val tracker: Any?)

/** The prefetch defaults (minified e1_2): a = the unbounded constraints a prefetched item is measured with. */
object e1_2 {
    @JvmField
    val a: Long = 0L
}
