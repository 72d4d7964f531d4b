// Stand-in for Jetpack Compose (minified g0.d_2 = Arrangement.Horizontal): the same type as androidx.compose.foundation.layout.Arrangement.Horizontal.
package g0

typealias d_2 = androidx.compose.foundation.layout.Arrangement.Horizontal
