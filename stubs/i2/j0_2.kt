// Stand-in for Jetpack Compose (minified i2.j0_2 = MeasureResult as the compiled form names it).
package i2

typealias j0_2 = androidx.compose.ui.layout.MeasureResult
