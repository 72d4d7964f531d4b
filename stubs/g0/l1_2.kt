// Stand-in for Jetpack Compose (minified g0.l1_2 = RowScope, a button's content scope): the same type as
// androidx.compose.foundation.layout.RowScope.
package g0

typealias l1_2 = androidx.compose.foundation.layout.RowScope
