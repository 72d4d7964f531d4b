// Stand-in for Jetpack Compose animation core (androidx.compose.animation.core): Animatable holds a value that
// animateTo / snapTo set at once (animations jump to their targets; the value is a state, so readers recompose);
// easings are kept as their curve points.
package androidx.compose.animation.core

import androidx.compose.runtime.mutableStateOf
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** One animated dimension's value (the vector type of Animatable<Float, AnimationVector1D>). */
class AnimationVector1D(var value: Float)

interface Easing {
    fun transform(fraction: Float): Float
}

/** A cubic Bezier curve from (0,0) to (1,1) through (a,b) and (c,d): the fraction's progress on it. */
class CubicBezierEasing(val a: Float, val b: Float, val c: Float, val d: Float) : Easing {
    override fun transform(fraction: Float): Float {
        if (fraction <= 0f || fraction >= 1f) return fraction.coerceIn(0f, 1f)
        // Find t with x(t) = fraction by bisection, then return y(t).
        var low = 0f
        var high = 1f
        var t = fraction
        repeat(30) {
            t = (low + high) / 2f
            val x = bezier(a, c, t)
            if (x < fraction) low = t else high = t
        }
        return bezier(b, d, t)
    }

    private fun bezier(p1: Float, p2: Float, t: Float): Float {
        val u = 1f - t
        return 3f * u * u * t * p1 + 3f * u * t * t * p2 + t * t * t
    }
}

val FastOutSlowInEasing: Easing = CubicBezierEasing(0.4f, 0.0f, 0.2f, 1.0f)
val LinearOutSlowInEasing: Easing = CubicBezierEasing(0.0f, 0.0f, 0.2f, 1.0f)
val FastOutLinearInEasing: Easing = CubicBezierEasing(0.4f, 0.0f, 1.0f, 1.0f)
val LinearEasing: Easing = object : Easing {
    override fun transform(fraction: Float) = fraction
}

/** A spec that ends (tween, spring, keyframes). */
interface FiniteAnimationSpec<T> : AnimationSpec<T>

/** The end state of an animation run. */
class AnimationResult<T, V>(val endState: T)

class Animatable<T, V>(initialValue: T, val typeConverter: Any? = null, val visibilityThreshold: T? = null, val label: String = "Animatable") {
    private val state = mutableStateOf(initialValue)
    private val target = mutableStateOf(initialValue)

    /** The minified internal state (c), whose value state is s. */
    val c = InternalState()

    inner class InternalState {
        val s: androidx.compose.runtime.State<T> get() = state
    }

    val value: T get() = state.value
    /** The minified value getter. */
    fun d(): T = value
    val targetValue: T get() = target.value
    /** The minified target value state (e). */
    val e: androidx.compose.runtime.State<T> get() = target
    val isRunning: Boolean get() = false

    suspend fun animateTo(targetValue: T, animationSpec: AnimationSpec<T>? = null, initialVelocity: T? = null, block: (Animatable<T, V>.() -> Unit)? = null): AnimationResult<T, V> {
        snapTo(targetValue)
        block?.invoke(this)
        return AnimationResult(targetValue)
    }

    suspend fun snapTo(targetValue: T) {
        target.value = targetValue
        state.value = targetValue
    }

    suspend fun stop() {}

    companion object {
        /**
         * c(animatable, target, spec, initialVelocity, continuation, defaults) = animateTo in the compiled call form
         * (MultiStateCoroutine 15); the value jumps to the target.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
        fun c(animatable: Animatable<*, *>, targetValue: Any?, animationSpec: Any?, initialVelocity: Any?, continuation: kotlin.coroutines.Continuation<*>, defaults: Int): Any? {
            val call: suspend () -> Any? = { (animatable as Animatable<Any?, Any?>).animateTo(targetValue, animationSpec as AnimationSpec<Any?>?) }
            return call.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Any?>)
        }
    }
}

fun Animatable(initialValue: Float, visibilityThreshold: Float = 0.01f): Animatable<Float, AnimationVector1D> =
    Animatable(initialValue, null, visibilityThreshold)

/** Runs [onFrame] once with the current time (animations jump: one frame). */
suspend fun <R> withInfiniteAnimationFrameNanos(onFrame: (frameTimeNanos: Long) -> R): R = onFrame(System.nanoTime())

/** The smallest offset change an animation tells apart. */
val androidx.compose.ui.unit.IntOffset.Companion.VisibilityThreshold: androidx.compose.ui.unit.IntOffset
    get() = androidx.compose.ui.unit.IntOffset(1, 1)
