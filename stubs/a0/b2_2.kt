// Stand-in for Jetpack Compose animation core (minified a0.b2_2 = TweenSpec(durationMillis, delay, easing); a0.g0_2 =
// FiniteAnimationSpec; a0.c2_2 = TwoWayConverter, a0.d2_2.a = Float.VectorConverter; a0.a2_2.b = Transition.animateValue).
// Specs are values; animations jump, so a transition's animated value is the one for its target state.
package a0

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

class b2_2<T>(@JvmField val durationMillis: Int = 300, @JvmField val delay: Int = 0, @JvmField val easing: Any? = null) : FiniteAnimationSpec<T>

typealias g0_2 = FiniteAnimationSpec<*>

/** A converter between a value and its animation vector (kept as its two functions). */
class c2_2(@JvmField val convertToVector: (Any?) -> Any?, @JvmField val convertFromVector: (Any?) -> Any?)

object d2_2 {
    @JvmField val a: c2_2 = c2_2({ it }, { it })
}

object a2_2 {
    /** animateValue(transition, initialValue, targetValue, spec, converter): the target value at once. */
    @JvmStatic
    fun b(transition: w1_2, initialValue: Any?, targetValue: Any?, spec: g0_2, converter: c2_2, composer: Composer, changed: Int): State<Any?> =
        mutableStateOf(targetValue)
}
