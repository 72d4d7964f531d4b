// Stand-in for Jetpack Compose foundation layout (minified g0.m1_2.a = RowScopeInstance): the row scope handed to a
// row's content.
package g0

object m1_2 {
    @JvmField val a: androidx.compose.foundation.layout.RowScope = androidx.compose.foundation.layout.RowScopeInstance
}
