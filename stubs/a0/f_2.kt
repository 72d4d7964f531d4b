// Stand-in for Jetpack Compose animation core (minified a0.f_2 = AnimationSpecKt): r = tween(durationMillis,
// delayMillis, easing, defaults). Specs are values (animations jump). An infinite transition: p =
// rememberInfiniteTransition(label), o = infiniteRepeatable(spec, repeatMode, defaults), g = animateFloat(transition,
// initial, target, spec, label): a state at the target value, since animations jump to their targets.
package a0

import androidx.compose.animation.core.FiniteAnimationSpec

object f_2 {
    /** Animatable(initialValue) for a Float. */
    @JvmStatic
    fun a(initialValue: Float) = androidx.compose.animation.core.Animatable(initialValue)

    @JvmStatic
    fun r(durationMillis: Int, delayMillis: Int, easing: Any?, defaults: Int): b2_2<Any?> =
        b2_2(durationMillis, delayMillis, easing)

    /** The running transition of rememberInfiniteTransition: its label only. */
    class InfiniteTransition(@JvmField val label: String) {
        /** Set when a child animation restarted, so the transition picks it up on its next frame. */
        val refreshNeeded = androidx.compose.runtime.mutableStateOf(false)
    }

    @JvmStatic
    fun p(label: String, composer: androidx.compose.runtime.Composer, changed: Int): InfiniteTransition = InfiniteTransition(label)

    @JvmStatic
    fun o(animation: Any?, repeatMode: Int, defaults: Int): Any? = animation

    @JvmStatic
    fun g(
        transition: InfiniteTransition, initialValue: Float, targetValue: Float, animationSpec: Any?, label: String,
        composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
    ): TransitionAnimationState = TransitionAnimationState(targetValue)

    /** InfiniteTransition.TransitionAnimationState: u holds the value (here the target at once). */
    class TransitionAnimationState(value: Float) : androidx.compose.runtime.State<Float> {
        @JvmField val u = androidx.compose.runtime.mutableStateOf(value)
        override val value: Float get() = u.value
        /** The two ends of the running animation; a new target shows at once (animations jump). */
        var initialValue: Number = value
        var targetValue: Number = value
            set(v) { field = v; u.value = v.toFloat() }
        val converter: Any? = null
        var animation: Any? = null
        var transition: InfiniteTransition = InfiniteTransition("")
        var isFinished = true
        var startOnNextFrame = false
    }
    /** spring(dampingRatio, stiffness, visibilityThreshold, defaults): a SpringSpec value. */
    @JvmStatic
    fun <T> q(dampingRatio: Float, stiffness: Float, visibilityThreshold: T?, defaults: Int): c1_2<T> =
        c1_2(dampingRatio, stiffness, visibilityThreshold)
}
