package androidx.activity

/**
 * Cancellable for a back-pressed callback registered with the dispatcher.
 */
class g0_2(
    @JvmField val s: i0_2,
    @JvmField val r: y_2,
) : c_2 {
    override fun cancel() {
        val dispatcher = s
        val callback = r
        dispatcher.b.remove(callback)
        // The callback that owns the gesture in progress gets handleOnBackCancelled before c is
        // cleared.
        if (dispatcher.c == callback) {
            callback.handleOnBackCancelled()
            dispatcher.c = null
        }
        callback.removeCancellable(this)
        // The dispatcher recomputes its enabled state after removal; the hook is then dropped so
        // it cannot fire again.
        callback.enabledChangedCallback?.invoke()
        callback.enabledChangedCallback = null
    }
}
