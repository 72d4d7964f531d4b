// Stand-in for Jetpack Compose animation (minified z.z_2 = EnterTransition, z.a0_2 = ExitTransition): the same types.
package z

typealias z_2 = androidx.compose.animation.EnterTransition

typealias a0_2 = androidx.compose.animation.ExitTransition
