// Stand-in for Jetpack Compose (minified g0.e1_2 = PaddingValues): the same type as
// androidx.compose.foundation.layout.PaddingValues.
package g0

typealias e1_2 = androidx.compose.foundation.layout.PaddingValues
