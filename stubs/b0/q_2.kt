// Stand-in for Jetpack Compose (minified b0.q_2 = BorderStroke): the same type as androidx.compose.foundation.BorderStroke.
package b0

typealias q_2 = androidx.compose.foundation.BorderStroke
