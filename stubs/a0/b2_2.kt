// Stand-in for Jetpack Compose animation core's TweenSpec (minified a0.b2_2): a tween's duration, delay and easing,
// kept as a value (animations jump to their targets). a0.f_2.r (tween) makes it.
package a0

import androidx.compose.animation.core.FiniteAnimationSpec

class b2_2<T>(
    @JvmField val durationMillis: Int,
    @JvmField val delayMillis: Int,
    @JvmField val easing: Any?,
) : FiniteAnimationSpec<T>
