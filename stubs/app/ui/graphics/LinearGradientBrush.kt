// Stand-in for Jetpack Compose's LinearGradient brush (minified t1.i0_2) under the name the auth screens' labels use.
package app.ui.graphics

typealias LinearGradientBrush = t1.i0_2
