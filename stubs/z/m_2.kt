// Stand-in for Jetpack Compose animation (minified z.m_2 = AnimatedVisibilityScope, the scope AnimatedVisibility's
// content receives): the same type.
package z

typealias m_2 = androidx.compose.animation.AnimatedVisibilityScope
