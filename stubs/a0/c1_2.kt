// Stand-in for Jetpack Compose animation core's SpringSpec (minified a0.c1_2): the spring's damping ratio, stiffness
// and visibility threshold, kept as a value (animations jump to their targets).
package a0

import androidx.compose.animation.core.FiniteAnimationSpec

class c1_2<T>(
    @JvmField val dampingRatio: Float,
    @JvmField val stiffness: Float,
    @JvmField val visibilityThreshold: T?,
) : FiniteAnimationSpec<T>
