// Stand-in for Jetpack Compose (minified i2.h0_2 = Measurable as the compiled form names it).
package i2

typealias h0_2 = androidx.compose.ui.layout.Measurable
