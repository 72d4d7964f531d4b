// Stand-in for Jetpack Compose animation core (minified a0.f_2 = AnimationSpecKt): r = tween(durationMillis,
// delayMillis, easing, defaults). Specs are values (animations jump).
package a0

import androidx.compose.animation.core.FiniteAnimationSpec

object f_2 {
    @JvmStatic
    fun r(durationMillis: Int, delayMillis: Int, easing: Any?, defaults: Int): FiniteAnimationSpec<Any?> =
        androidx.compose.animation.core.tween(durationMillis, delayMillis, easing)
}
