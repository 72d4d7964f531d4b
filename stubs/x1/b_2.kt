// Stand-in for Jetpack Compose (minified x1.b_2 = Painter): the same type as androidx.compose.ui.graphics.painter.Painter.
package x1

typealias b_2 = androidx.compose.ui.graphics.painter.Painter
