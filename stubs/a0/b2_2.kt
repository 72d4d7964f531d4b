// Stand-in for Jetpack Compose animation core (minified a0.b2_2 = TweenSpec(durationMillis, delay, easing); a0.g0_2 =
// FiniteAnimationSpec; a0.d2_2.a = Float.VectorConverter; a0.a2_2.b = Transition.animateValue).
// Specs are values; animations jump, so a transition's animated value is the one for its target state.
package a0

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

class b2_2<T>(@JvmField val durationMillis: Int = 300, @JvmField val delay: Int = 0, @JvmField val easing: Any? = null) : FiniteAnimationSpec<T>

typealias g0_2 = FiniteAnimationSpec<*>

object d2_2 {
    /** Float.VectorConverter: a float to and from its one-element vector (c2_2.kt). */
    @JvmField val a: c2_2 = c2_2({ floatArrayOf(it as Float) }, { it[0] })
}

object a2_2 {
    /** animateValue(transition, initialValue, targetValue, spec, converter): the target value at once. */
    @JvmStatic
    fun b(transition: w1_2, initialValue: Any?, targetValue: Any?, spec: g0_2, converter: c2_2, composer: Composer, changed: Int): State<Any?> =
        mutableStateOf(targetValue)
}
