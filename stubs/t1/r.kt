// Stand-in for Jetpack Compose graphics (minified t1.r = Brush, as the border draw steps pass it to drawRect): the
// same type.
package t1

typealias r = androidx.compose.ui.graphics.Brush
