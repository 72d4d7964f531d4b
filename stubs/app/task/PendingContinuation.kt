// Stand-in for Jetpack Compose runtime internals (a continuation waiting on the recomposer's Latch).
package app.task

import kotlin.coroutines.Continuation

/** A continuation waiting for a latch to open. */
class PendingContinuation(@JvmField val continuation: Continuation<Unit>)
