// Stand-in for Jetpack Compose (minified g0.w_2 = ColumnScope, whose instance is g0.x_2.a): the same type as
// androidx.compose.foundation.layout.ColumnScope.
package g0

typealias w_2 = androidx.compose.foundation.layout.ColumnScope
