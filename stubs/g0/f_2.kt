// Stand-in for Jetpack Compose (minified g0.f_2 = Arrangement.Vertical): the same type as androidx.compose.foundation.layout.Arrangement.Vertical.
package g0

typealias f_2 = androidx.compose.foundation.layout.Arrangement.Vertical
