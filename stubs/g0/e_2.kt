// Stand-in for Jetpack Compose (minified g0.e_2 = Arrangement.Horizontal): the same type.
package g0

typealias e_2 = androidx.compose.foundation.layout.Arrangement.Horizontal
