// Stand-in for Jetpack Compose foundation (minified r0.v0 = TextFieldSelectionManager): the type the compiled text
// field pieces pass around; the stand-in's text fields keep their value in their node, so it holds nothing yet.
package r0

open class v0
