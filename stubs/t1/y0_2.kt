// Stand-in for Jetpack Compose (minified t1.y0_2 = Shape): the same type as androidx.compose.ui.graphics.Shape.
package t1

typealias y0_2 = androidx.compose.ui.graphics.Shape
