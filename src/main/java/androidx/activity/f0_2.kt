package androidx.activity

/**
 * Adds the callback to the dispatcher on ON_START, cancels it on ON_STOP
 * and unregisters itself on ON_DESTROY.
 */
class f0_2(
    @JvmField val u: i0_2,
    @JvmField val r: androidx.lifecycle.p_2,
    @JvmField val s: y_2,
) : androidx.lifecycle.u_2, c_2 {
    @JvmField
    var t: g0_2? = null

    /**
     * Registers as an observer as soon as it is built, so events begin at once.
     */
    init {
        r.a(this)
    }

    override fun b(source: androidx.lifecycle.LifecycleOwner, event: androidx.lifecycle.n_2) {
        if (event == androidx.lifecycle.n_2.ON_START) {
            val dispatcher = u
            val callback = s
            // Each ON_START adds the callback again and stores a fresh cancellable in t.
            dispatcher.b.addLast(callback)
            val cancellable = g0_2(dispatcher, callback)
            callback.addCancellable(cancellable)
            dispatcher.d()
            // Later changes to the callback's enabled state make the dispatcher recompute its
            // enabled callbacks.
            callback.enabledChangedCallback = h0_2(
                0, dispatcher, i0_2::class.java, "updateEnabledCallbacks",
                "updateEnabledCallbacks()V", 0, 1
            )
            t = cancellable
        } else if (event == androidx.lifecycle.n_2.ON_STOP) {
            // ON_STOP removes the callback from the dispatcher but keeps the observer, so a later
            // ON_START can add it again.
            t?.cancel()
        } else if (event == androidx.lifecycle.n_2.ON_DESTROY) {
            cancel()
        }
    }

    override fun cancel() {
        r.c(this)
        s.removeCancellable(this)
        t?.cancel()
        t = null
    }
}
