// Stand-in for Jetpack Compose foundation's bring-into-view internals (ContentInViewNode, its request queue and
// UpdatableAnimationState): a node scrolling its state so that a child comes into view. As everywhere in the
// Compose stand-in, an animation jumps to its target: the remaining distance is scrolled at once.
package scroll

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job
import kotlin.coroutines.resume

/** The spec of a bring-into-view scroll. */
typealias ScrollSpec = AnimationSpec<Float>

class ScrollIntoViewNode(val scrollableState: ScrollableState) {
    var isAnimationRunning = false
    var isTrackingChild = false
    val requests = BringIntoViewRequests()
}

/** The callers waiting for their child to come into view. */
class BringIntoViewRequests {
    val waiting = mutableListOf<CancellableContinuation<Unit>>()

    /** Cancels every waiting request with [cause] and empties the queue. */
    fun a(cause: Throwable?) {
        val all = waiting.toList()
        waiting.clear()
        all.forEach { it.cancel(cause) }
    }

    /** Resumes every waiting request (its child is in view) and empties the queue. */
    fun b() {
        val all = waiting.toList()
        waiting.clear()
        all.forEach { it.resume(Unit) }
    }
}

/** The distance still to scroll, animated to zero. */
class ScrollAnimation(var value: Float) {
    suspend fun animate(scope: ScrollScope, node: ScrollIntoViewNode, spec: ScrollSpec, job: Job) {
        if (!job.isActive) return
        value -= scope.scrollBy(value)
    }
}
