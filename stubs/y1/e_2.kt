// Stand-in for Jetpack Compose (minified y1.e_2 = ImageVector): the same type as
// androidx.compose.ui.graphics.vector.ImageVector.
package y1

typealias e_2 = androidx.compose.ui.graphics.vector.ImageVector
