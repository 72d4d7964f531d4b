// Stand-in for Compose foundation's snap fling approach (under the names MultiHolder uses): ApproachAnimation =
// the approach step of a snap fling, AnimationOutcome = its result (the offset left over and the animation state),
// animateWithTarget = the decay toward the target; animations jump, so the whole target is scrolled at once.
package snapping

import animation.DecaySpec
import animation.FloatAnimationState
import scrolling.ScrollingScope

class AnimationOutcome(@JvmField val remainingOffset: Float, @JvmField val currentAnimationState: FloatAnimationState)

interface ApproachAnimation {
    suspend fun approach(frame: ScrollingScope, f: Float, f2: Float, endCallback: (Float) -> Unit): AnimationOutcome
}

@Suppress("UNUSED_PARAMETER")
suspend fun animateWithTarget(
    scope: ScrollingScope,
    targetOffset: Float,
    cancelOffset: Float,
    state: FloatAnimationState,
    decay: DecaySpec,
    onAnimationStep: (Float) -> Unit,
): AnimationOutcome {
    val consumed = scope.scrollBy(targetOffset)
    state.value = consumed
    state.velocity = 0f
    val remaining = targetOffset - consumed
    onAnimationStep(remaining)
    return AnimationOutcome(remaining, state)
}
