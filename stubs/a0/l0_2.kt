// Stand-in for Jetpack Compose animation core (minified a0.l0_2 = InfiniteTransition.TransitionAnimationState, as
// a0.f_2.g returns it; u holds the value).
package a0

typealias l0_2 = a0.f_2.TransitionAnimationState
