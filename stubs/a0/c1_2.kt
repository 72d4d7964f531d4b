// Stand-in for Jetpack Compose animation core (minified a0.c1_2 = SpringSpec): a spring's damping ratio, stiffness and
// visibility threshold, kept as a value (the stand-in's animations jump to their targets).
package a0

import androidx.compose.animation.core.FiniteAnimationSpec

class c1_2(@JvmField val dampingRatio: Float, @JvmField val stiffness: Float, @JvmField val visibilityThreshold: Any?) :
    FiniteAnimationSpec<Any?>
