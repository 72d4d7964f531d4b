// Stand-in for Jetpack Compose (minified g0.x_2 = ColumnScopeInstance): a is the column scope.
package g0

object x_2 {
    @JvmField
    val a = androidx.compose.foundation.layout.ColumnScope
}
