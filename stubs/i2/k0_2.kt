// Stand-in for Jetpack Compose (minified i2.k0_2 = MeasureScope as the compiled form names it).
package i2

typealias k0_2 = androidx.compose.ui.layout.MeasureScope
