// Stand-in for Jetpack Compose foundation (minified d0.r0_2 = Orientation): the same type.
package d0

typealias r0_2 = androidx.compose.foundation.gestures.Orientation
