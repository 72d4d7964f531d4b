// Stand-in for Compose animation-core's animateFloatAsState and tween (minified a0.f_2.r) under the readable names the
// community post editor uses; animations jump, so the state holds the target at once.
package animation

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

object AnimateValues {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun animateFloat(targetValue: Float, spec: Any?, label: String, finishedListener: Any?, composer: Composer, changed: Int, defaults: Int): State<Float> =
        animateFloatAsState(targetValue)
}

object Specs {
    @JvmStatic
    fun tween(durationMillis: Int, delayMillis: Int, easing: Any?, defaults: Int): FiniteAnimationSpec<Any?> =
        a0.f_2.r(durationMillis, delayMillis, easing, defaults)
}
