// Stand-in for Jetpack Compose foundation (minified d0.j = the content-in-view node of a scrollable), as
// app.config.MultiStepLambda kind 1 reads it: I = its pending bring-into-view requests (a = the queue: n() not empty,
// m() empty, t its size, r its items, p(i) remove at), M = the viewport size, L = whether the focused child is tracked,
// A0(bounds, size) = whether the bounds lie fully in the viewport, z0() = the focused child's bounds (none here: the
// stand-in has no focus layout); y0(node, animation) = the scroll delta still to run (none: the stand-in does not scroll).
package d0

open class j {
    @JvmField val I = Requests()
    @JvmField var M: Long = 0L
    @JvmField var L: Boolean = false

    fun A0(bounds: s1.f_2, size: Long): Boolean {
        val width = java.lang.Float.intBitsToFloat((size shr 32).toInt())
        val height = java.lang.Float.intBitsToFloat((size and 0xffffffffL).toInt())
        return bounds.a >= 0f && bounds.b >= 0f && bounds.c <= width && bounds.d <= height
    }

    fun z0(): s1.f_2? = null

    class Requests {
        @JvmField val a = Queue()
    }

    class Queue {
        @JvmField var r: Array<Any?> = arrayOfNulls(16)
        @JvmField var t: Int = 0

        fun n(): Boolean = t != 0
        fun m(): Boolean = t == 0

        fun b(item: Any?) {
            if (t == r.size) r = r.copyOf(t * 2)
            r[t++] = item
        }

        fun p(index: Int): Any? {
            val item = r[index]
            System.arraycopy(r, index + 1, r, index, t - index - 1)
            r[--t] = null
            return item
        }
    }

    companion object {
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun y0(node: j, animation: d_2): Float = 0f
    }
}
