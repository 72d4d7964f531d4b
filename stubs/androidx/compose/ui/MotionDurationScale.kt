// Stand-in for Jetpack Compose ui (androidx.compose.ui.MotionDurationScale): the coroutine context element
// carrying the factor animation durations are scaled by.
package androidx.compose.ui

import kotlin.coroutines.CoroutineContext

interface MotionDurationScale : CoroutineContext.Element {
    val scaleFactor: Float

    override val key: CoroutineContext.Key<*> get() = Key

    companion object Key : CoroutineContext.Key<MotionDurationScale>
}
