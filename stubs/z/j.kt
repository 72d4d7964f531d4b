// Stand-in for Jetpack Compose animation (minified z.j = AnimatedContent's transition scope), as its size step reads
// it: d is the measured size of each target's content (e(target): a State of a boxed IntSize, f3.j). The stand-in
// measures nothing, so no size is recorded and e answers null.
package z

class j {
    class SizeMap {
        private val sizes = HashMap<Any?, androidx.compose.runtime.State<*>>()

        fun e(target: Any?): androidx.compose.runtime.State<*>? = sizes[target]
    }

    @JvmField
    val d = SizeMap()
}
