// Stand-in for Jetpack Compose (minified d0.u0_2 = PressGestureScope): the same type.
package d0

typealias u0_2 = androidx.compose.foundation.gestures.PressGestureScope
