// Stand-in for Jetpack Compose animation core (minified a0.y_2 = CubicBezierEasing, a0.f0_2 = EasingKt: a
// FastOutSlowInEasing, b LinearEasing).
package a0

typealias y_2 = androidx.compose.animation.core.CubicBezierEasing

object f0_2 {
    @JvmField val a = androidx.compose.animation.core.FastOutSlowInEasing
    @JvmField val b = androidx.compose.animation.core.LinearEasing
    @JvmField val d = androidx.compose.animation.core.LinearEasing
}
