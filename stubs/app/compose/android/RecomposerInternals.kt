// Stand-in for Jetpack Compose runtime internals that ActionDispatcher's kinds 5-8 reach: the broadcast frame
// clock (its awaiters under a lock and the flag saying any wait), the latch (continuations waiting for it to
// open), the recomposer's run state (close cause, state flow with its compare-and-set update), the snapshot read
// observer, and the error callback a DataStore actor is built with. Only the members those kinds call.
package app.compose.android

import java.util.concurrent.atomic.AtomicInteger

/** One frame awaiter of a [FrameClock]. */
class FrameAwaiter(@JvmField val onFrame: (Long) -> Any?)

/** A broadcast frame clock: the awaiters of the next frame, guarded by [lock]; [hasAwaiters] is 1 while any wait. */
class FrameClock {
    @JvmField
    val lock = Any()

    @JvmField
    val awaiters: MutableList<FrameAwaiter> = ArrayList()

    @JvmField
    val hasAwaiters = AtomicInteger(0)
}

/** A latch: the continuations waiting for it to open, guarded by [lock]. */
class Latch {
    @JvmField
    val lock = Any()

    @JvmField
    var awaiters: Any = ArrayList<app.task.PendingContinuation>()
}

/** A recomposer's run states, in order. */
enum class RunnerState { ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork }

/** The recomposer's state flow: [updateState] sets [value] when it holds the expected one (null: any). */
class RunnerStateFlow(initial: RunnerState) {
    @Volatile
    var value: RunnerState = initial

    @Synchronized
    fun updateState(expected: RunnerState?, new: RunnerState): Boolean {
        if (expected != null && value != expected) return false
        value = new
        return true
    }
}

/** A recomposer as its close step sees it: the lock, the cause it closed with, its state. */
class CompositionRunner {
    @JvmField
    val stateLock = Any()

    @JvmField
    var closeCause: Throwable? = null

    @JvmField
    val state = RunnerStateFlow(RunnerState.Inactive)
}

/** Observes snapshot reads: [onRead] is called with each state read. */
class ReadObserver(private val observer: (Any?) -> Unit) {
    fun onRead(value: Any?) = observer(value)
}

/** A DataStore actor's completion callback: called with the failure (null when it ended normally). */
class ErrorCallback(private val onComplete: (Throwable?) -> Unit) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) = onComplete(e)
}
