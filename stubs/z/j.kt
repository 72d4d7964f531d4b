// Stand-in for Jetpack Compose animation (minified z.j = AnimatedContent's transition scope), as its size step reads
// it: d is the measured size of each target's content (e(target): a State of a boxed IntSize, f3.j). The stand-in
// measures nothing, so no size is recorded and e answers null. a and c are the initial and the target state of the
// switch (initialState, targetState), as the scope is made with them.
package z

class j(private val initialState: Any? = null, private val targetState: Any? = null) {
    fun a(): Any? = initialState

    fun c(): Any? = targetState

    class SizeMap {
        private val sizes = HashMap<Any?, androidx.compose.runtime.State<*>>()

        fun e(target: Any?): androidx.compose.runtime.State<*>? = sizes[target]

        /** Records [target]'s content size state (AnimatedContent's scope registers each target's). */
        fun i(target: Any?, size: androidx.compose.runtime.State<*>) {
            sizes[target] = size
        }

        fun remove(target: Any?) {
            sizes.remove(target)
        }
    }

    @JvmField
    val d = SizeMap()
}
