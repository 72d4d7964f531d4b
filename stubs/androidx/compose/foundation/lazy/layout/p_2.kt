// Stand-in for Jetpack Compose foundation lazy layout internals (minified p_2: a lazy layout's scroll handle whose
// `a` queues scroll requests; a.o = enqueue). The stand-in composes every item and scrolls nothing, so the queue
// only keeps them.
package androidx.compose.foundation.lazy.layout

import app.gestures.ScrollRequest

class ScrollRequestQueue {
    @JvmField
    val requests: MutableList<ScrollRequest> = ArrayList()

    fun o(request: ScrollRequest) {
        requests.add(request)
    }
}

class p_2 {
    @JvmField
    val a = ScrollRequestQueue()
}
